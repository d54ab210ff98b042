/*
 * Maps ReportUserApi to and from a JSON object with user_id and reason fields, reading each value
 * through a nullable adapter from Moshi. fromJson clears one mask bit per key it finds and skips
 * unknown names. The final mask decides between a direct constructor call and a reflective call
 * that fills in defaults for absent keys.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportUserApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportUserApi>() {
  /**
   * Index 0 is user_id and 1 is reason; the when branches below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "reason")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "user_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  /**
   * Filled once on the first read that lacks a key, then reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<ReportUserApi>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ReportUserApi").append(')') }

  override fun fromJson(reader: JsonReader): ReportUserApi {
    var user_id: Int? = null
    var reason: String? = null
    // Starts as all ones; user_id clears bit 0 and reason clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next key,
          // including when the value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object leaves mask0 at -1, so both user_id and reason take their defaults through
    // the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReportUserApi(
          user_id = user_id,
          reason = reason
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReportUserApi> = this.constructorRef ?:
          ReportUserApi::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          user_id,
          reason,
          mask0,
          null
      )
    }
  }

  /**
   * Passing null throws at once, because this adapter writes only a complete object.
   */
  override fun toJson(writer: JsonWriter, value_: ReportUserApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    nullableIntAdapter.toJson(writer, value_.user_id)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
