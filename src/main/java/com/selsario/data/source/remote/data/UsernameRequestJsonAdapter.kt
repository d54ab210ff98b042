/*
 * Reads and writes UsernameRequest as a JSON object with one string key, username. The only option
 * index, 0, maps to that key, and every other key has both its name and its value skipped. toJson
 * refuses a null value instead of writing JSON null.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UsernameRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UsernameRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Capacity 37 matches the label: 21 for the prefix, 15 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("UsernameRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UsernameRequest {
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with username still null means the key was absent, so missingProperty is
    // thrown.
    return UsernameRequest(
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UsernameRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
