/*
 * Converts RecommendedVideo to and from a JSON object of four required members: a url decoded as
 * an Android Uri, a media type, the posting user and the postId. fromJson matches names against
 * options, skips anything else and builds the object only after endObject. It throws if any member
 * is absent or null. toJson writes the four members in the order they appear in options.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendedVideoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendedVideo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "user", "postId")

  /**
   * Uri, MediaType and User have no adapters defined in this class, so Moshi must supply them or
   * building this adapter fails.
   */
  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java,
      emptySet(), "url")

  private val mediaTypeAdapter: JsonAdapter<MediaType> = moshi.adapter(MediaType::class.java,
      emptySet(), "type")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java,
      emptySet(), "user")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "postId")

  /**
   * Capacity 38: the 21-character prefix, 16 for RecommendedVideo and the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RecommendedVideo").append(')') }

  override fun fromJson(reader: JsonReader): RecommendedVideo {
    var url: Uri? = null
    var type: MediaType? = null
    var user: User? = null
    var postId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "url", reader)
        1 -> type = mediaTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        // Example: {"url":…,"type":…,"user":{…}} with no postId passes the loop and then throws
        // missingProperty for postId.
        3 -> postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId",
            "postId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecommendedVideo(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        postId = postId ?: throw Util.missingProperty("postId", "postId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendedVideo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    uriAdapter.toJson(writer, value_.url)
    writer.name("type")
    mediaTypeAdapter.toJson(writer, value_.type)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("postId")
    intAdapter.toJson(writer, value_.postId)
    writer.endObject()
  }
}
