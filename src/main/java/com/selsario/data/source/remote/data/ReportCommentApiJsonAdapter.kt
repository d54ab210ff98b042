/*
 * Reads and writes ReportCommentApi as a JSON object with comment_id and reason keys, passing each
 * value to a nullable adapter obtained from Moshi. fromJson records which keys appeared in a
 * bitmask. When a key is missing, it builds the object through the constructor that takes
 * defaults, so that key's declared default applies. toJson writes both names every time.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportCommentApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportCommentApi>() {
  /**
   * selectName returns a name's index in this list, so the 0 and 1 branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "reason")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "comment_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  /**
   * Cached on first use; volatile, so a value stored by one thread is visible to others, though
   * simultaneous first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<ReportCommentApi>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReportCommentApi").append(')') }

  override fun fromJson(reader: JsonReader): ReportCommentApi {
    var comment_id: Int? = null
    var reason: String? = null
    // Every bit starts set and each key read clears its own bit, so a key sent as an explicit null
    // still counts as present and its default is not used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          comment_id = nullableIntAdapter.fromJson(reader)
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
    // Both keys seen leaves 0xfffffffc. If only reason arrived, mask0 is 0xfffffffe, and the set
    // bit 0 tells the constructor to use comment_id's default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReportCommentApi(
          comment_id = comment_id,
          reason = reason
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReportCommentApi> = this.constructorRef ?:
          ReportCommentApi::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          comment_id,
          reason,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReportCommentApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment_id")
    nullableIntAdapter.toJson(writer, value_.comment_id)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
