/*
 * Converts OpenHoursApi to and from a JSON object with eight keys, one per constructor property.
 * fromJson reads keys in any order, skips unknown ones and tracks in mask0 which of the eight were
 * present. It then calls the constructor directly if all were present, or otherwise a cached
 * reflective constructor that applies the class defaults for the missing ones. toJson writes all
 * eight keys in declaration order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Internal adapter for [OpenHoursApi].
 */
internal class OpenHoursApiJsonAdapter(moshi: Moshi) : JsonAdapter<OpenHoursApi>() {
  /**
   * Option index i matches branch i in fromJson and bit i of mask0, so adding or reordering a key
   * means updating all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "opening", "closing", "delivery",
      "delivery_set", "delivery_time", "timezone", "closed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "day")

  /**
   * Shared by opening, closing and delivery.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "opening")

  /**
   * Shared by delivery_set and closed.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "delivery_set")

  /**
   * The element type is boxed Int; in the constructor lookup below, the list type appears only as
   * List because of erasure.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "delivery_time")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "timezone")

  @Volatile
  private var constructorRef: Constructor<OpenHoursApi>? = null

  /**
   * 34 is the exact length of the result: 21 for the prefix, 12 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OpenHoursApi").append(')') }

  override fun fromJson(reader: JsonReader): OpenHoursApi {
    var day: String? = null
    var opening: Int? = null
    var closing: Int? = null
    var delivery: Int? = null
    var delivery_set: Boolean? = null
    var delivery_time: List<Int>? = null
    var timezone: Float? = null
    var closed: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName leaves an unmatched name unread, so the -1 branch must skip the name before
      // skipping the value.
      when (reader.selectName(options)) {
        0 -> {
          day = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          opening = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          closing = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          delivery = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          delivery_set = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          delivery_time = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          timezone = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          closed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0 to 7 are all cleared, one bit per key. For example, a payload
    // without closed leaves bit 7 set, so mask0 is 0xffffff80 and the reflective path is taken.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OpenHoursApi(
        day = day,
        opening = opening,
        closing = closing,
        delivery = delivery,
        delivery_set = delivery_set,
        delivery_time = delivery_time,
        timezone = timezone,
        closed = closed
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpenHoursApi> = this.constructorRef ?:
          OpenHoursApi::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, Float::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow declaration order, then the mask and a null marker. Each still-set bit
      // makes the constructor use that property's default, which is null for every field here.
      return localConstructor.newInstance(
        day,
        opening,
        closing,
        delivery,
        delivery_set,
        delivery_time,
        timezone,
        closed,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OpenHoursApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null properties are handed to the writer as JSON null; whether such a key then appears
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("day")
    nullableStringAdapter.toJson(writer, value_.day)
    writer.name("opening")
    nullableIntAdapter.toJson(writer, value_.opening)
    writer.name("closing")
    nullableIntAdapter.toJson(writer, value_.closing)
    writer.name("delivery")
    nullableIntAdapter.toJson(writer, value_.delivery)
    writer.name("delivery_set")
    nullableBooleanAdapter.toJson(writer, value_.delivery_set)
    writer.name("delivery_time")
    nullableListOfIntAdapter.toJson(writer, value_.delivery_time)
    writer.name("timezone")
    nullableFloatAdapter.toJson(writer, value_.timezone)
    writer.name("closed")
    nullableBooleanAdapter.toJson(writer, value_.closed)
    writer.endObject()
  }
}
