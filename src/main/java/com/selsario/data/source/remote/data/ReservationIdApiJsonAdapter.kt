/*
 * Reads and writes ReservationIdApi as a one-field JSON object. It uses one option name and one
 * delegate nullable Int adapter, and it skips every other key.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReservationIdApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservationIdApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reservation_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "reservation_id")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReservationIdApi").append(')') }

    public override fun fromJson(reader: JsonReader): ReservationIdApi {
        // Stays null when reservation_id is missing or explicitly null, as well as for an empty
        // object.
        var reservationId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> reservationId = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Other keys are skipped name and value together so that the loop stays
                    // aligned on names.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReservationIdApi(
            reservation_id = reservationId
        )
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: ReservationIdApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservation_id")
        this.nullableIntAdapter.toJson(writer, value_.reservation_id)
        writer.endObject()
    }
}
