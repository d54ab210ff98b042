/*
 * Reads and writes CollectionApi as a JSON object with the keys id, image, name, deleted and
 * restaurant_count, handing each value to a nullable Int, String or Boolean adapter taken from the
 * Moshi instance. While reading, a bitmask records which keys appeared. The object is then built
 * through the plain constructor, or, when some keys were absent, through a defaults constructor
 * found by reflection and cached for later calls.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionApiJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionApi>() {
    /**
     * The order of keys here fixes the indexes that selectName returns, and the branches in
     * fromJson depend on those indexes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "image", "name", "deleted", "restaurant_count")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

    @Volatile
    private var constructorRef: Constructor<CollectionApi>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CollectionApi" + ")"
    }

    override fun fromJson(reader: JsonReader): CollectionApi {
        var intId: Int? = null
        var stringImage: String? = null
        var stringName: String? = null
        var booleanDeleted: Boolean? = null
        var intRestaurantCount: Int? = null
        // The mask starts with every bit set, and each key read clears its own bit (id 1, image 2,
        // name 4, deleted 8, restaurant_count 16), so a repeated key only overwrites the earlier
        // value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options give -1, and both the name and the value are
                    // skipped, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    intId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    stringImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    stringName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    booleanDeleted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    intRestaurantCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all five bits of -1 leaves -32 (that is ~31), which means every key was
        // present, even with a null value, so the plain constructor applies.
        if (mask == -32) {
            return CollectionApi(
                intId,
                stringImage,
                stringName,
                booleanDeleted,
                intRestaurantCount
            )
        } else {
            // At least one key was missing. For example, with only id and name present the mask is
            // -1 and ~1 and ~4 = -6, and its set bits tell the Kotlin defaults constructor which
            // parameters take their declared defaults. The constructor found here is stored in
            // constructorRef, so later calls skip the lookup.
            val localConstructor: Constructor<CollectionApi> = this.constructorRef ?: CollectionApi::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

            return localConstructor.newInstance(
                intId,
                stringImage,
                stringName,
                booleanDeleted,
                intRestaurantCount,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CollectionApi?) {
        if (value_ == null) {
            // A null value is refused with an exception instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else  {
            writer.beginObject()
            writer.name("id")
            nullableIntAdapter.toJson(writer, value_.id)
            writer.name("image")
            nullableStringAdapter.toJson(writer, value_.image)
            writer.name("name")
            nullableStringAdapter.toJson(writer, value_.name)
            writer.name("deleted")
            nullableBooleanAdapter.toJson(writer, value_.deleted)
            writer.name("restaurant_count")
            nullableIntAdapter.toJson(writer, value_.restaurant_count)
            writer.endObject()
        }
    }
}
