/*
 * Converts a ReservationId to and from a JSON object whose one key, "reservationId", holds an
 * integer. The number itself goes through the Int adapter that Moshi supplies. Reading needs the
 * key to be present and non-null and skips any other key. Writing always emits exactly that one
 * key.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReservationIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReservationId>() {
  /**
   * selectName returns the index into this list: 0 for "reservationId" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "reservationId")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ReservationId").append(')') }

  override fun fromJson(reader: JsonReader): ReservationId {
    var reservationId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears more than once, the last value wins because each match overwrites the
        // variable. An explicit JSON null fails here, before the missing-key check below.
        0 -> reservationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId",
            "reservationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReservationId(
        reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReservationId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationId")
    intAdapter.toJson(writer, value_.reservationId)
    writer.endObject()
  }
}
