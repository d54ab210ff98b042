/*
 * Converts DeliveryTimeApi to and from a JSON object with the keys restaurant_id, longitude and
 * latitude using Moshi. When reading, each key is matched by index against a fixed option list and
 * its value is passed to a primitive Int or Double adapter. Unknown keys are skipped. When
 * writing, the same three keys are emitted in the same order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryTimeApiJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryTimeApi>() {
    /**
     * The indices 0, 1 and 2 of these names are the branches of the when in fromJson, so
     * reordering the strings would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("restaurant_id", "longitude", "latitude")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "restaurant_id")
    /**
     * This one Double adapter also reads and writes latitude; the last argument only names the
     * property used in error messages.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "longitude")
    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("DeliveryTimeApi").append(')')
        }
    }

    /**
     * All three fields are required: a JSON null fails at once with unexpectedNull, and an absent
     * key fails after endObject with missingProperty. For example,
     * {"restaurant_id":5,"longitude":1.5} fails on latitude. A repeated key keeps its last value
     * because the variable is overwritten.
     */
    override fun fromJson(reader: JsonReader): DeliveryTimeApi {
        var restaurant_id: Int? = null
        var longitude: Double? = null
        var latitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                0 -> restaurant_id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant_id", "restaurant_id", reader)
                1 -> longitude = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                2 -> latitude = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                -1 -> {
                    // selectName returns -1 for a name not in options, and skipping both the name
                    // and its value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        DeliveryTimeApi.CREATOR
        return DeliveryTimeApi(
            restaurant_id = restaurant_id ?: throw Util.missingProperty("restaurant_id", "restaurant_id", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DeliveryTimeApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("restaurant_id")
        this.intAdapter.toJson(writer, value_.restaurant_id)
        writer.name("longitude")
        this.doubleAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        this.doubleAdapter.toJson(writer, value_.latitude)
        writer.endObject()
    }
}
