/*
 * Converts between JSON objects and NewReservation values. fromJson collects keys in any order
 * into nullable locals. It then requires reservationTime, restaurantId and people, and lets
 * specialRequest be absent or null. toJson always writes all four keys in a fixed order through
 * the delegate adapters built from the supplied Moshi instance.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class NewReservationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewReservation>() {
  /**
   * Indices 0 to 3 in fromJson's branches follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationTime",
      "restaurantId",
      "people",
      "specialRequest")

  private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
      emptySet(), "reservationTime")

  /**
   * This one adapter serves both restaurantId and people.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "restaurantId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "specialRequest")

  /**
   * 21 characters for "GeneratedJsonAdapter(", 14 for "NewReservation" and 1 for ")" give the
   * exact capacity of 36.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NewReservation").append(')') }

  override fun fromJson(reader: JsonReader): NewReservation = reader.run {
    beginObject()
    var reservationTime: DateTime? = null
    var restaurantId: Int? = null
    var people: Int? = null
    var specialRequest: String? = null
    while (hasNext()) {
      when (selectName(options)) {
        // An explicit null for a required key fails at once. If a key repeats, the later value
        // replaces the earlier one.
        0 -> reservationTime = dateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reservationTime", "reservationTime", reader)
        1 -> restaurantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantId",
            "restaurantId", reader)
        2 -> people = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("people", "people",
            reader)
        // Both an explicit null and a missing key leave specialRequest null.
        3 -> specialRequest = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Any required key never seen in the object throws a missing-property error naming it.
    NewReservation(
        reservationTime = reservationTime ?:
            throw Util.missingProperty("reservationTime", "reservationTime", reader),
        restaurantId = restaurantId ?:
            throw Util.missingProperty("restaurantId", "restaurantId", reader),
        people = people ?: throw Util.missingProperty("people", "people", reader),
        specialRequest = specialRequest
    )
  }

  /**
   * Passing null throws instead of writing JSON null. specialRequest is written even when it is
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: NewReservation?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("reservationTime")
      dateTimeAdapter.toJson(writer, value_.reservationTime)
      name("restaurantId")
      intAdapter.toJson(writer, value_.restaurantId)
      name("people")
      intAdapter.toJson(writer, value_.people)
      name("specialRequest")
      nullableStringAdapter.toJson(writer, value_.specialRequest)
      endObject()
    }
  }
}
