/*
 * Reads and writes SpendDeal as a two-key JSON object through Moshi, with dealId required and
 * quantity optional. selectName maps keys through the options table to the when-branches. The int
 * adapter enforces a non-null dealId, and the boxed-Integer adapter lets quantity be null.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendDealJsonAdapter(moshi: Moshi) : JsonAdapter<SpendDeal>() {

    /**
     * "dealId" selects branch 0 and "quantity" selects branch 1 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dealId", "quantity")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "dealId")

    /**
     * javaObjectType selects the boxed Integer type, which lets this adapter carry a null
     * quantity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "quantity")

    override fun toString(): String = "GeneratedJsonAdapter(SpendDeal)"

    /**
     * A JSON null dealId fails while reading, and an absent dealId fails after endObject. quantity
     * stays null if its key is absent or null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SpendDeal {
        var dealId: Int? = null
        var quantity: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dealId = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("dealId", "dealId", reader)
                1 -> quantity = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return SpendDeal(
            dealId = dealId ?: throw Util.missingProperty("dealId", "dealId", reader),
            quantity = quantity
        )
    }

    /**
     * Always writes both keys in the same order; a null SpendDeal throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: SpendDeal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
                    " to write nullable values.")
        }
        writer.beginObject()
        writer.name("dealId")
        intAdapter.toJson(writer, value_.dealId)

        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)

        writer.endObject()
    }
}
