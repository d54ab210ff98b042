/*
 * Converts LabelApi to and from a JSON object with the optional keys id, image, fullname and
 * searchname. fromJson reads values into locals while a bit mask tracks which keys were present.
 * It uses the plain constructor if all four were seen; otherwise it uses the mask-taking
 * constructor, so the missing properties keep their defaults. The mask-taking constructor is found
 * by reflection on first need and kept in constructorRef. toJson writes all four keys in a fixed
 * order and passes null fields on to the writer.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabelApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "fullname", "searchname")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<LabelApi>? = null

    public override fun fromJson(reader: JsonReader): LabelApi {
        var id: Int? = null
        var image: String? = null
        var fullname: String? = null
        var searchname: String? = null
        // Each bit stays set until its key is read: bit 0 for id, bit 1 for image, bit 2 for
        // fullname and bit 3 for searchname. Unknown keys leave the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    fullname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    searchname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body holding only image clears just bit 1, giving 0xfffffffd. That fails this test, so
        // the mask constructor defaults id, fullname and searchname.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return LabelApi(id, image, fullname, searchname)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the four properties, then the int mask, then the
                // marker type. newInstance below must pass its arguments in that same order, with
                // null for the marker.
                localConstructor = LabelApi::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                id,
                image,
                fullname,
                searchname,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: LabelApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("fullname")
        nullableStringAdapter.toJson(writer, value_.fullname)
        writer.name("searchname")
        nullableStringAdapter.toJson(writer, value_.searchname)
        writer.endObject()
    }

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("LabelApi").append(')')
    }
}
