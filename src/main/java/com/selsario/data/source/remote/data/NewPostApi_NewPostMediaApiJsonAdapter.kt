/*
 * Reads and writes one media entry of a new post as a JSON object whose url and type are both
 * required strings. fromJson fills local nullables by key, skips any other key, and throws once
 * the object closes if either one is absent. toJson writes url and then type.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NewPostApi_NewPostMediaApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewPostApi.NewPostMediaApi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "type")

  /**
   * A single String adapter handles both url and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(NewPostApi.NewPostMediaApi)"

  override fun fromJson(reader: JsonReader): NewPostApi.NewPostMediaApi {
    var url: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null url throws at once, while an absent one only fails in missingProperty after
        // endObject.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"url":"u","type":"image","size":1}, size is skipped and the result is
    // NewPostMediaApi("u", "image").
    return NewPostApi.NewPostMediaApi(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewPostApi.NewPostMediaApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
