/*
 * Reads and writes OpenHours as a JSON object with eight keys, using one field adapter per value
 * type taken from the given Moshi. fromJson walks the keys in any order, matches each one through
 * options, skips unknown keys and collects values into nullable locals. Once the object closes it
 * builds OpenHours, throwing for any required key that never appeared; only closed may be null or
 * absent. toJson writes all eight keys in a fixed order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OpenHoursJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenHours>() {
  /**
   * Order matters: selectName returns the index of a name in this list, and the when branches in
   * fromJson are keyed on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("closed", "day", "opening",
      "closing", "delivery", "deliveryMinutes", "deliverySet", "timezone")

  /**
   * Uses the boxed Boolean type so that closed can carry a JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "closed")

  private val dayAdapter: JsonAdapter<OpenHours.Day> = moshi.adapter(OpenHours.Day::class.java,
      emptySet(), "day")

  /**
   * This single Int adapter serves opening, closing and delivery.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "opening")

  /**
   * The list element type is boxed Int because a parameterized List cannot hold primitives.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "deliveryMinutes")

  /**
   * A non-null Boolean adapter for deliverySet, kept apart from the nullable one used for closed.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "deliverySet")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "timezone")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OpenHours").append(')') }

  public override fun fromJson(reader: JsonReader): OpenHours {
    // Null here means the key has not been seen yet. A present key that reads as null is rejected
    // at once, so after the loop null can only mean missing, except for closed.
    var closed: Boolean? = null
    var day: OpenHours.Day? = null
    var opening: Int? = null
    var closing: Int? = null
    var delivery: Int? = null
    var deliveryMinutes: List<Int>? = null
    var deliverySet_: Boolean? = null
    var timezone: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // No null check here: both a null value and an absent key leave closed null, and isClosed
        // then falls back to comparing opening with closing.
        0 -> closed = nullableBooleanAdapter.fromJson(reader)
        1 -> {
          day = dayAdapter.fromJson(reader)
          if (day == null) {
            throw Util.unexpectedNull("day", "day", reader)
          }
        }
        2 -> {
          opening = intAdapter.fromJson(reader)
          if (opening == null) {
            throw Util.unexpectedNull("opening", "opening", reader)
          }
        }
        3 -> {
          closing = intAdapter.fromJson(reader)
          if (closing == null) {
            throw Util.unexpectedNull("closing", "closing", reader)
          }
        }
        4 -> {
          delivery = intAdapter.fromJson(reader)
          if (delivery == null) {
            throw Util.unexpectedNull("delivery", "delivery", reader)
          }
        }
        5 -> {
          deliveryMinutes = listOfIntAdapter.fromJson(reader)
          if (deliveryMinutes == null) {
            throw Util.unexpectedNull("deliveryMinutes", "deliveryMinutes", reader)
          }
        }
        6 -> {
          deliverySet_ = booleanAdapter.fromJson(reader)
          if (deliverySet_ == null) {
            throw Util.unexpectedNull("deliverySet_", "deliverySet", reader)
          }
        }
        7 -> {
          timezone = floatAdapter.fromJson(reader)
          if (timezone == null) {
            throw Util.unexpectedNull("timezone", "timezone", reader)
          }

        }
      }
    }
    reader.endObject()
    // Each required key that is missing raises a missing-property error naming that key; for
    // example, a payload without timezone fails even when every other key is present.
    return OpenHours(
        closed = closed,
        day = day ?: throw Util.missingProperty("day", "day", reader),
        opening = opening ?: throw Util.missingProperty("opening", "opening", reader),
        closing = closing ?: throw Util.missingProperty("closing", "closing", reader),
        delivery = delivery ?: throw Util.missingProperty("delivery", "delivery", reader),
        deliveryMinutes = deliveryMinutes ?: throw Util.missingProperty("deliveryMinutes",
            "deliveryMinutes", reader),
        deliverySet = deliverySet_ ?: throw Util.missingProperty("deliverySet_", "deliverySet",
            reader),
        timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OpenHours?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("closed")
    // closed goes through the nullable adapter even when it is null, so the writer's own null
    // handling decides what is emitted.
    nullableBooleanAdapter.toJson(writer, value_.closed)
    writer.name("day")
    dayAdapter.toJson(writer, value_.day)
    writer.name("opening")
    intAdapter.toJson(writer, value_.opening)
    writer.name("closing")
    intAdapter.toJson(writer, value_.closing)
    writer.name("delivery")
    intAdapter.toJson(writer, value_.delivery)
    writer.name("deliveryMinutes")
    listOfIntAdapter.toJson(writer, value_.deliveryMinutes)
    writer.name("deliverySet")
    booleanAdapter.toJson(writer, value_.deliverySet)
    writer.name("timezone")
    floatAdapter.toJson(writer, value_.timezone)
    writer.endObject()
  }
}
