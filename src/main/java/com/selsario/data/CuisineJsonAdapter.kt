/*
 * Maps Cuisine between its Kotlin form and a JSON object of two required strings, title and key,
 * reusing one String adapter for both. Reading fills nullable locals while the object is open and
 * builds the Cuisine only after endObject, so a missing member is reported as missing rather than
 * as null. Writing emits title before key.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CuisineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cuisine>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Cuisine").append(')') }

  override fun fromJson(reader: JsonReader): Cuisine {
    var title: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A title that is present but null throws unexpectedNull at once instead of waiting for
        // the constructor step.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
            "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array in full, which keeps the reader aligned
          // for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Cuisine(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Cuisine?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
