/*
 * Converts ReportPostApi to and from a JSON object keyed post_id and reason, using nullable Int
 * and String adapters from Moshi. While reading, fromJson tracks the keys it has seen in a
 * bitmask. It calls the plain constructor only when both keys are present, and otherwise uses the
 * defaults-aware constructor.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportPostApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportPostApi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("post_id", "reason")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "post_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  @Volatile
  private var constructorRef: Constructor<ReportPostApi>? = null

  /**
   * Capacity 35 is the 21 characters of the prefix, 13 of the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ReportPostApi").append(')') }

  override fun fromJson(reader: JsonReader): ReportPostApi {
    var post_id: Int? = null
    var reason: String? = null
    // Bit 0 stands for post_id and bit 1 for reason; a duplicate key overwrites the earlier value
    // and clears an already cleared bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          post_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only post_id present, mask0 is 0xfffffffd, so the else branch passes it on and bit 1
    // selects reason's default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReportPostApi(
          post_id = post_id,
          reason = reason
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReportPostApi> = this.constructorRef ?:
          ReportPostApi::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup takes the two nullable parameters, an int mask and the marker, in that
          // order, which must match the arguments passed below.
          this.constructorRef = it }
      return localConstructor.newInstance(
          post_id,
          reason,
          mask0,
          null
      )
    }
  }

  /**
   * Null post_id or reason values go to the nullable adapters, which write a JSON null; whether
   * the name is kept depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReportPostApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_id")
    nullableIntAdapter.toJson(writer, value_.post_id)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
