/*
 * Converts NewCommentApi to and from a JSON object whose keys parent_id, comment_type and body are
 * all required. fromJson collects each known key into a local nullable and skips unknown keys. It
 * builds the object only after the closing brace, so a missing key is reported there. toJson
 * writes the three keys in a fixed order through the two shared delegate adapters.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NewCommentApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewCommentApi>() {
  /**
   * The index of each name here is what selectName returns, so the when branches 0, 1 and 2 must
   * stay in the same order as this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parent_id", "comment_type",
      "body")

  /**
   * One Int adapter is reused for both parent_id and comment_type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "parent_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  override fun toString(): String = "GeneratedJsonAdapter(NewCommentApi)"

  override fun fromJson(reader: JsonReader): NewCommentApi {
    var parent_id: Int? = null
    var comment_type: Int? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, while an absent key fails later in missingProperty;
          // if a key appears twice, the last value wins.
          parent_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parent_id",
              "parent_id", reader)
        }
        1 -> {
          comment_type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment_type",
              "comment_type", reader)
        }
        2 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"parent_id":5,"body":"hi"} reaches this point with comment_type still null, so
    // missingProperty throws for comment_type.
    return NewCommentApi(
        parent_id = parent_id ?: throw Util.missingProperty("parent_id", "parent_id", reader),
        comment_type = comment_type ?: throw Util.missingProperty("comment_type", "comment_type",
            reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewCommentApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parent_id")
    intAdapter.toJson(writer, value_.parent_id)
    writer.name("comment_type")
    intAdapter.toJson(writer, value_.comment_type)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
