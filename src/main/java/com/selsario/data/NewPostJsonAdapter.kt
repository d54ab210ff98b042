/*
 * Converts between JSON objects and NewPost values. The reader scans keys in any order into local
 * nullable slots, then builds the post. The five non-nullable fields must be present and non-null,
 * while location and rating may be absent. The writer emits all seven keys in a fixed order, one
 * delegate adapter per field type.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NewPostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewPost>() {
  /**
   * Key order here fixes the indices matched in fromJson: 0 is type and 6 is rating, so reordering
   * this list requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "media",
      "userId",
      "title",
      "friends",
      "location",
      "rating")

  private val typeAdapter: JsonAdapter<Post.Type> = moshi.adapter(Post.Type::class.java, emptySet(),
      "type")

  private val listOfMediaAdapter: JsonAdapter<List<Media>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Media::class.java), emptySet(),
      "media")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * javaObjectType asks Moshi for boxed Integer elements, which is what a List<Int> holds at
   * runtime.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "friends")

  /**
   * Location can be null: fromJson stores its result unchecked, and toJson passes a possibly null
   * value.
   */
  private val nullableRestaurantAdapter: JsonAdapter<Restaurant> =
      moshi.adapter(Restaurant::class.java, emptySet(), "location")

  private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  /**
   * The capacity is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 7
   * for "NewPost" and 1 for ")" make 29.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("NewPost").append(')') }

  override fun fromJson(reader: JsonReader): NewPost = reader.run {
    beginObject()
    var type: Post.Type? = null
    var media: List<Media>? = null
    var userId: Int? = null
    var title: String? = null
    var friends: List<Int>? = null
    var location: Restaurant? = null
    var rating: Int? = null
    while (hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not listed. A repeated key
      // overwrites its earlier value, so the last one wins.
      when (selectName(options)) {
        // An explicit JSON null for a required field fails immediately, and the error names the
        // field.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> media = listOfMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media",
            "media", reader)
        2 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> friends = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friends",
            "friends", reader)
        // Here null is stored as is, so an explicit null and an absent key give the same result.
        5 -> location = nullableRestaurantAdapter.fromJson(reader)
        6 -> rating = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Unknown keys are consumed with their whole value, even nested objects, so the loop
          // stays aligned on the next key.
          skipValue()
        }
      }
    }
    endObject()
    // Required fields never seen in the object throw a missing-property error here. Location and
    // rating stay null.
    NewPost(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        friends = friends ?: throw Util.missingProperty("friends", "friends", reader),
        location = location,
        rating = rating
    )
  }

  /**
   * A null top-level value is rejected rather than written as JSON null. Location and rating are
   * still written when null, since their keys are always emitted.
   */
  override fun toJson(writer: JsonWriter, value_: NewPost?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("type")
      typeAdapter.toJson(writer, value_.type)
      name("media")
      listOfMediaAdapter.toJson(writer, value_.media)
      name("userId")
      intAdapter.toJson(writer, value_.userId)
      name("title")
      stringAdapter.toJson(writer, value_.title)
      name("friends")
      listOfIntAdapter.toJson(writer, value_.friends)
      name("location")
      nullableRestaurantAdapter.toJson(writer, value_.location)
      name("rating")
      nullableIntAdapter.toJson(writer, value_.rating)
      endObject()
    }
  }
}
