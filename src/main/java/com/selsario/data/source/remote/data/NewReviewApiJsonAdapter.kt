/*
 * Reads and writes NewReviewApi as a JSON object with keys media, user_id, title, restaurant_id
 * and rating. media is the only optional value; the other four must appear and be non-null, or
 * fromJson throws. toJson writes all five names in fixed order.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.source.remote.data.NewPostApi.NewPostMediaApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NewReviewApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewReviewApi>() {
  /**
   * Indices 0 to 4 match the when branches in fromJson; unmatched keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "user_id", "title",
      "restaurant_id", "rating")

  private val nullableNewPostMediaApiAdapter: JsonAdapter<NewPostMediaApi?> =
      moshi.adapter(NewPostMediaApi::class.java, emptySet(), "media")

  /**
   * A non-null Int adapter shared by user_id, restaurant_id and rating.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "user_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NewReviewApi").append(')') }

  /**
   * Required fields are read into nullable locals so that a missing key stays null until the check
   * after endObject.
   */
  override fun fromJson(reader: JsonReader): NewReviewApi {
    var media: NewPostMediaApi? = null
    var user_id: Int? = null
    var title: String? = null
    var restaurant_id: Int? = null
    var rating: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> media = nullableNewPostMediaApiAdapter.fromJson(reader)
        // An explicit JSON null for a required field throws unexpectedNull right away, while an
        // absent key is reported later by missingProperty.
        1 -> user_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
            "user_id", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> restaurant_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant_id",
            "restaurant_id", reader)
        4 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body without rating ends the loop with rating still null, so missingProperty for
    // rating is thrown and no object is built.
    return NewReviewApi(
        media = media,
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        restaurant_id = restaurant_id ?: throw Util.missingProperty("restaurant_id", "restaurant_id",
            reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
    )
  }

  /**
   * A null review throws; a null media is still passed to its nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: NewReviewApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    nullableNewPostMediaApiAdapter.toJson(writer, value_.media)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.user_id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("restaurant_id")
    intAdapter.toJson(writer, value_.restaurant_id)
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}
