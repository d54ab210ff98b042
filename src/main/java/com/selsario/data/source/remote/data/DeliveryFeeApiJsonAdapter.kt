/*
 * Reads and writes the single optional Fee key of DeliveryFeeApi with Moshi. fromJson skips
 * unknown keys, and a missing Fee key or a JSON null both leave Fee null. toJson passes Fee to the
 * nullable double adapter whether or not it is null.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryFeeApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryFeeApi>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Fee")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "Fee")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DeliveryFeeApi").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryFeeApi {
        var Fee: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no presence check, so a later duplicate "Fee" key overwrites an
                    // earlier one.
                    Fee = nullableDoubleAdapter.fromJson(reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        return DeliveryFeeApi(
            Fee = Fee
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryFeeApi?) {
        // Only the Fee inside may be null; a null DeliveryFeeApi itself is rejected.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Fee")
        nullableDoubleAdapter.toJson(writer, value.Fee)
        writer.endObject()
    }
}
