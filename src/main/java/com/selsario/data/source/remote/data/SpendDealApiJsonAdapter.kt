/*
 * Reads and writes SpendDealApi as a JSON object with keys deal_id and quantity. fromJson keeps
 * each known value in a local, skips unknown keys, and requires deal_id after the object closes.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendDealApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpendDealApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deal_id", "quantity")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "deal_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "quantity")

    override fun toString(): String = "GeneratedJsonAdapter(SpendDealApi)"

    override fun fromJson(reader: JsonReader): SpendDealApi {
        // deal_id must be present and non-null. quantity stays null when it is absent or JSON
        // null.
        var dealId: Int? = null
        var quantity: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for deal_id throws here, before a missing deal_id can be
                // reported below.
                0 -> dealId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deal_id", "deal_id",
                        reader)

                1 -> quantity = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpendDealApi(
            deal_id = dealId ?: throw Util.missingProperty("deal_id", "deal_id", reader),
            quantity = quantity
        )
    }

    override fun toJson(writer: JsonWriter, value: SpendDealApi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("deal_id")
        intAdapter.toJson(writer, value.deal_id)
        writer.name("quantity")
        // A null quantity is written through the writer's null handling, so it may be left out
        // unless serializeNulls is on.
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }
}
