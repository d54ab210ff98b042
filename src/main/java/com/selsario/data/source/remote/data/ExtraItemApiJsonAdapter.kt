/*
 * Converts ExtraItemApi to and from a JSON object whose keys id, name, price and section_id are
 * all optional and nullable. fromJson records in a bit mask which keys were present. When all four
 * appear, it calls the primary constructor directly. Otherwise it calls Kotlin's defaults
 * constructor, found by reflection and cached, so that absent keys take the defaults declared in
 * ExtraItemApi. toJson writes all four keys every time.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtraItemApiJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraItemApi>() {
    /**
     * The position of each name sets both its when branch and its mask bit: index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price",
        "section_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExtraItemApi>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ExtraItemApi").append(')') }

    override fun fromJson(reader: JsonReader): ExtraItemApi {
        var id: Int? = null
        var name: String? = null
        var price: Double? = null
        var section_id: Int? = null
        // The mask starts with every bit set, and each key read clears its own bit; the bits still
        // set mark parameters that take their default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // An explicit null still clears the bit, because the key counts as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    section_id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // When all four keys are read, bits 0 to 3 are cleared, leaving 0xfffffff0; if only price
        // is absent, the mask is 0xfffffff4 and the reflective path runs instead.
        if (mask0 == 0xfffffff0.toInt()) {
            return ExtraItemApi(
                id,
                name,
                price,
                section_id
            )
        }
        var localConstructor: Constructor<ExtraItemApi>? = constructorRef
        if (localConstructor == null) {
            // This parameter list matches Kotlin's defaults constructor: the four fields, an int
            // mask, and the marker type.
            localConstructor = ExtraItemApi::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Double::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(id, name, price, section_id, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ExtraItemApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("section_id")
        nullableIntAdapter.toJson(writer, value_.section_id)
        writer.endObject()
    }
}
