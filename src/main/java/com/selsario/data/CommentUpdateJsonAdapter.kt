/*
 * Reads and writes CommentUpdate as a JSON object with the keys commentId and body, using Moshi's
 * Int and String adapters. fromJson accepts the two keys in any order and skips unknown keys. It
 * throws if either key is null or absent. toJson always writes commentId first, then body.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @suppress
 */
class CommentUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<CommentUpdate>() {
  /**
   * Index 0 is commentId and index 1 is body, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commentId", "body")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "commentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  /**
   * The capacity 35 is 21 prefix characters, plus 13 for CommentUpdate, plus 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CommentUpdate").append(')') }

  override fun fromJson(reader: JsonReader): CommentUpdate {
    var commentId: Int? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be skipped to keep the reader aligned on the next
          // key.
          reader.skipValue()
        }
        0 -> {
          commentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
              "commentId", reader)
        }
        1 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
              reader)
        }
      }
    }
    reader.endObject()
    // For example, {"commentId":5} passes the loop but throws missingProperty for body here.
    return CommentUpdate(
        commentId = commentId ?: throw Util.missingProperty("commentId", "commentId", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommentUpdate?) {
    if (value_ == null) {
      // Null input is refused; callers needing null output must wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commentId")
    intAdapter.toJson(writer, value_.commentId)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
