/*
 * Moshi adapter that maps NewCheckInApi to a five-key JSON object and back. fromJson walks the
 * keys, decodes each through the delegate adapter for its type and ignores unrecognised ones. It
 * then requires all five to have been seen before constructing the object. toJson emits the keys
 * in the same fixed order, which includes both Int fields written through one shared adapter.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NewCheckInApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewCheckInApi>() {
  /**
   * Index order here must match the when branches in fromJson: media 0 through restaurant_id 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "user_id", "title",
      "friends", "restaurant_id")

  private val listOfNewPostMediaApiAdapter: JsonAdapter<List<NewPostApi.NewPostMediaApi>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NewPostApi.NewPostMediaApi::class.java), emptySet(), "media")

  /**
   * This one Int adapter serves both user_id and restaurant_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "user_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * javaObjectType gives the boxed Integer class, since a parameterized List type needs an object
   * type as its argument.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "friends")

  override fun toString(): String = "GeneratedJsonAdapter(NewCheckInApi)"

  override fun fromJson(reader: JsonReader): NewCheckInApi {
    // Null means "not seen yet", which the final construction step turns into a missing-property
    // error.
    var media: List<NewPostApi.NewPostMediaApi>? = null
    var user_id: Int? = null
    var title: String? = null
    var friends: List<Int>? = null
    var restaurant_id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned at the next key.
          reader.skipValue()
        }
        0 -> {
          media = listOfNewPostMediaApiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media",
              "media", reader)
        }
        1 -> {
          user_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id",
              reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          // A present but null friends array is an error. An empty array [] is accepted and yields
          // an empty list.
          friends = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friends",
              "friends", reader)
        }
        4 -> {
          restaurant_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant_id",
              "restaurant_id", reader)
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in field order, so an empty object {} fails on media first.
    return NewCheckInApi(
        media = media ?: throw Util.missingProperty("media", "media", reader),
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        friends = friends ?: throw Util.missingProperty("friends", "friends", reader),
        restaurant_id = restaurant_id ?: throw Util.missingProperty("restaurant_id",
            "restaurant_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewCheckInApi?) {
    // Writing a null would need a nullSafe() wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    listOfNewPostMediaApiAdapter.toJson(writer, value_.media)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.user_id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("friends")
    listOfIntAdapter.toJson(writer, value_.friends)
    writer.name("restaurant_id")
    intAdapter.toJson(writer, value_.restaurant_id)
    writer.endObject()
  }
}
