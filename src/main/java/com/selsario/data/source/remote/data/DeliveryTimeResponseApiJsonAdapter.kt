/*
 * Converts a DeliveryTimeResponseApi to and from a JSON object whose one key, "Time", holds a
 * floating-point number. The key is mapped to the Kotlin property time. The value is required and
 * non-null, and any other key is skipped.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryTimeResponseApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryTimeResponseApi>() {
  /**
   * The JSON key is "Time" with a capital T. selectName matches names exactly, so a lowercase
   * "time" key falls to -1, is skipped and leads to a missing-property failure.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Time")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "time")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DeliveryTimeResponseApi").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryTimeResponseApi {
    var time: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name both the property time and the JSON key Time.
        0 -> time = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
            "Time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryTimeResponseApi(
        time = time ?: throw Util.missingProperty("time", "Time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryTimeResponseApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writing uses the capitalised key as well, so output reads back through this same adapter.
    writer.name("Time")
    floatAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
