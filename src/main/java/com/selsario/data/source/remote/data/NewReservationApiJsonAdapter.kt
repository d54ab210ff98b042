/*
 * Reads and writes NewReservationApi as a JSON object with keys reservation_time, restaurant_id,
 * people and comments, using nullable adapters obtained from Moshi at construction. fromJson
 * tracks which keys it saw in a bitmask, and from that mask picks either the primary constructor
 * or a cached reflective defaults constructor. toJson writes all four names in fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NewReservationApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewReservationApi>() {
  /**
   * selectName returns a key's index here (0 to 3) for the when in fromJson, or -1 for unknown
   * keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservation_time",
      "restaurant_id", "people", "comments")

  /**
   * The boxed Double type lets the adapter return and accept null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "reservation_time")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "restaurant_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comments")

  @Volatile
  private var constructorRef: Constructor<NewReservationApi>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NewReservationApi").append(')') }

  override fun fromJson(reader: JsonReader): NewReservationApi {
    var reservation_time: Double? = null
    var restaurant_id: Int? = null
    var people: Int? = null
    var comments: String? = null
    // All bits start set, meaning every parameter uses its default; each key read clears its bit,
    // even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reservation_time = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          restaurant_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          people = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          comments = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are cleared. Example: a body with only people and comments
    // leaves 0xfffffff3, so reservation_time and restaurant_id take their null defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NewReservationApi(
          reservation_time = reservation_time,
          restaurant_id = restaurant_id,
          people = people,
          comments = comments
      )
    }
    // The defaults constructor takes the four values, the bitmask and a marker argument, which is
    // passed as null.
    val localConstructor: Constructor<NewReservationApi> = this.constructorRef ?:
        NewReservationApi::class.java.getDeclaredConstructor(Double::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        reservation_time,
        restaurant_id,
        people,
        comments,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewReservationApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservation_time")
    nullableDoubleAdapter.toJson(writer, value_.reservation_time)
    writer.name("restaurant_id")
    nullableIntAdapter.toJson(writer, value_.restaurant_id)
    writer.name("people")
    nullableIntAdapter.toJson(writer, value_.people)
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value_.comments)
    writer.endObject()
  }
}
