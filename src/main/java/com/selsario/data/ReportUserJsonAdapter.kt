/*
 * Converts ReportUser to and from a JSON object with keys userId and reason. The int and string
 * values go to adapters obtained from the Moshi instance. fromJson takes the keys in any order and
 * skips unknown names. It fails on a JSON null or a missing field. toJson writes userId, then
 * reason.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportUser>() {
  /**
   * The positions here are what selectName returns: 0 means userId and 1 means reason.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "reason")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  /**
   * The capacity of 32 is the length of "GeneratedJsonAdapter(ReportUser)": 21 + 10 + 1
   * characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ReportUser").append(')') }

  override fun fromJson(reader: JsonReader): ReportUser {
    var userId: Int? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
            "reason", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field whose key never appeared is still null, so this throws. Duplicate keys keep the last
    // value.
    return ReportUser(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ReportUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
