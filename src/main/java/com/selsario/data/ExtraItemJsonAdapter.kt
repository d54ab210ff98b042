/*
 * Reads and writes ExtraItem as a JSON object through Moshi. fromJson collects each known field by
 * its index in options into a nullable local, skips unknown names, then builds the item, failing
 * when a required field is missing or explicitly null. toJson writes all five fields in a fixed
 * order, including price even when it is null.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtraItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraItem>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "price", "sectionId", "currency"
    )

    /**
     * Int has a primitive Java type, so the primitive class is requested; this one int adapter
     * serves both id and sectionId.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType ?: Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): ExtraItem {
        var id: Int? = null
        var name: String? = null
        var price: Double? = null
        var sectionId: Int? = null
        var currency: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                // Unlike the other fields, a JSON null for price is accepted and simply leaves
                // price null.
                2 -> price = nullableDoubleAdapter.fromJson(reader)

                3 -> sectionId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sectionId", "sectionId", reader)

                4 -> currency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)

                -1 -> {
                    // Names not in options come back as -1 and are skipped together with their
                    // values, so unrecognised fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // "price" is optional and stays null when absent.
        return ExtraItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            price = price,
            sectionId = sectionId ?: throw Util.missingProperty("sectionId", "sectionId", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtraItem?) {
        // A null item is rejected here; callers that need null written must wrap the adapter with
        // nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("price"); nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("sectionId"); intAdapter.toJson(writer, value.sectionId)
        writer.name("currency"); stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtraItem)"
}
