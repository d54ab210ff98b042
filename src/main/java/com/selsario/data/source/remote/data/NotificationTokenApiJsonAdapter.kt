/*
 * Reads and writes NotificationTokenApi as a JSON object whose only recognised key is token. Other
 * keys are skipped. A token that is null or missing raises Moshi's JsonDataException, so a
 * successful read always yields a non-null string.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NotificationTokenApiJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationTokenApi>() {
  /**
   * Index 0 in these options is the token branch in fromJson, and -1 means a name that is not
   * listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NotificationTokenApi").append(')') }

  override fun fromJson(reader: JsonReader): NotificationTokenApi {
    // Stays null until the token key is read, which is how the final check detects a missing key.
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here with the "token" name in the error. A repeated key overwrites the
        // earlier value.
        0 -> {
          // token
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown name and its whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, so a malformed closing fails before any object is
    // returned.
    return NotificationTokenApi(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationTokenApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
