/*
 * Reads and writes NotificationIdApi as a JSON object with one key, and unknown keys are skipped.
 * notification_id is required: a JSON null or a missing key raises Moshi's JsonDataException
 * instead of producing an object.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NotificationIdApiJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationIdApi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notification_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "notification_id")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NotificationIdApi").append(')') }

  override fun fromJson(reader: JsonReader): NotificationIdApi {
    // Null here means the key has not been seen yet. The check at construction turns that state
    // into a missing-property error.
    var notification_id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once rather than being treated as absent. If the key
        // repeats, each read overwrites the earlier one, so the last value wins.
        0 -> {
          // notification_id
          notification_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notification_id",
            "notification_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned for the next hasNext
          // check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationIdApi(
        notification_id = notification_id ?: throw Util.missingProperty("notification_id",
            "notification_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationIdApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification_id")
    // Written through the primitive Int adapter, because the property can never be null.
    intAdapter.toJson(writer, value_.notification_id)
    writer.endObject()
  }
}
