/*
 * Converts RestaurantMedia to and from a JSON object with the keys "postId", "url" and "type".
 * Each value goes through the adapter Moshi supplies for Int, Uri or MediaType. All three keys
 * must be present and non-null; unknown keys are skipped. Parsing fails with an exception that
 * names the first offending property.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestaurantMediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestaurantMedia>() {
  /**
   * The index order here fixes the when branches below: 0 is "postId", 1 is "url" and 2 is "type".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postId", "url", "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "postId")

  /**
   * Uri is an Android platform class, so the Moshi passed in must already have an adapter
   * registered for it, or building this adapter fails.
   */
  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java,
      emptySet(), "url")

  private val mediaTypeAdapter: JsonAdapter<MediaType> = moshi.adapter(MediaType::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RestaurantMedia").append(')') }

  override fun fromJson(reader: JsonReader): RestaurantMedia {
    var postId: Int? = null
    var url: Uri? = null
    var type: MediaType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId",
            "postId", reader)
        1 -> url = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "url", reader)
        2 -> type = mediaTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in argument order, url first, then type, then postId. An object
    // that lacks both "postId" and "url" is therefore reported as missing "url".
    return RestaurantMedia(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        postId = postId ?: throw Util.missingProperty("postId", "postId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestaurantMedia?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the fixed order postId, url, type, whatever order they were read
    // in.
    writer.beginObject()
    writer.name("postId")
    intAdapter.toJson(writer, value_.postId)
    writer.name("url")
    uriAdapter.toJson(writer, value_.url)
    writer.name("type")
    mediaTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
