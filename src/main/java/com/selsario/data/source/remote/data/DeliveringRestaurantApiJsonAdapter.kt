/*
 * Converts DeliveringRestaurantApi to and from JSON with Moshi, and both coordinates are required.
 * fromJson accepts the keys in any order and skips unknown ones. A JSON null for either coordinate
 * fails as soon as it is read, while a missing key fails only after the whole object has been
 * consumed. toJson always writes latitude and then longitude.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveringRestaurantApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveringRestaurantApi>() {

    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "latitude")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DeliveringRestaurantApi").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveringRestaurantApi {
        // Nullable locals let the code after the loop tell a key that never appeared apart from
        // one that was read.
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // For {"latitude": 1.5}, longitude is still null here, so missingProperty is thrown for
        // longitude after latitude has been read.
        return DeliveringRestaurantApi(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveringRestaurantApi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
