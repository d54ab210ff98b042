/*
 * Turns ReportComment into a JSON object with keys commentId and reason, and back again. It hands
 * each value to an int or string adapter taken from the Moshi instance. fromJson accepts the keys
 * in any order and skips names it does not know. It throws if a field is JSON null or missing.
 * toJson always writes commentId first, then reason.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportCommentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportComment>() {
  /**
   * selectName returns a name's index in this list, so 0 handles commentId and 1 handles reason.
   * Reordering the list changes which branch below gets each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commentId", "reason")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "commentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  /**
   * The capacity of 35 is the exact length of "GeneratedJsonAdapter(ReportComment)": 21 + 13 + 1
   * characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ReportComment").append(')') }

  override fun fromJson(reader: JsonReader): ReportComment {
    var commentId: Int? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> commentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
            "commentId", reader)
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
    // A key that never appeared leaves its local null, so the object fails here. A key given twice
    // keeps its last value.
    return ReportComment(
        commentId = commentId ?: throw Util.missingProperty("commentId", "commentId", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ReportComment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commentId")
    intAdapter.toJson(writer, value_.commentId)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
