/*
 * Converts Post to and from a JSON object of fifteen members. fromJson reads members in any order
 * into nullable locals matched by their index in options, skips unknown names, and builds the Post
 * once the object closes. Only location and rating may be absent or null; every other member
 * throws if it is missing or null. Users, comments, media, restaurants, dates and the Post.Type
 * enum use adapters taken from the shared Moshi instance at construction. toJson writes all
 * fifteen names in the options order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class PostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Post>() {
  /**
   * The index of each name is the branch number in fromJson, so reordering or inserting names here
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user", "tags", "highlightedComments", "created", "title", "type", "media", "location", "numberOfLikes", "numberOfComments", "numberOfViews", "rating", "liked", "saved")

  /**
   * One Int adapter serves id and the three counts, even though it is requested under the name id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * Moshi resolves the nested adapters here, at construction. If it has no adapter for User or any
   * other type, building PostJsonAdapter fails rather than the first parse.
   */
  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java,
      emptySet(), "user")

  private val listOfUserAdapter: JsonAdapter<List<User>> = moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java),
      emptySet(), "tags")

  private val listOfCommentAdapter: JsonAdapter<List<Comment>> = moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java),
      emptySet(), "highlightedComments")

  /**
   * created is decoded by whichever DateTime adapter the Moshi instance holds, and that adapter
   * defines the JSON date format.
   */
  private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
      emptySet(), "created")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val typeAdapter: JsonAdapter<Post.Type> = moshi.adapter(Post.Type::class.java,
      emptySet(), "type")

  private val listOfMediaAdapter: JsonAdapter<List<Media>> = moshi.adapter(Types.newParameterizedType(List::class.java, Media::class.java),
      emptySet(), "media")

  /**
   * This adapter is nullable because location may be absent or null; a null is passed straight to
   * the Post.
   */
  private val nullableRestaurantAdapter: JsonAdapter<Restaurant?> = moshi.adapter(Restaurant::class.java,
      emptySet(), "location")

  /**
   * The boxed Int type lets rating be null, unlike the non-null Int adapter above.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  /**
   * Shared by liked and saved, which are both required.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "liked")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Post").append(')') }

  /**
   * The locals start null so that presence can be checked after the loop; a repeated member
   * overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Post {
    var id: Int? = null
    var user: User? = null
    var tags: List<User>? = null
    var highlightedComments: List<Comment>? = null
    var created: DateTime? = null
    var title: String? = null
    var type: Post.Type? = null
    var media: List<Media>? = null
    var location: Restaurant? = null
    var numberOfLikes: Int? = null
    var numberOfComments: Int? = null
    var numberOfViews: Int? = null
    var rating: Int? = null
    var liked: Boolean? = null
    var saved: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required member throws right here, and the error names both the
        // property and the JSON name.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        2 -> tags = listOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
            "tags", reader)
        3 -> highlightedComments = listOfCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highlightedComments",
            "highlightedComments", reader)
        4 -> created = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        6 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        7 -> media = listOfMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media",
            "media", reader)
        // There is no null check here: a null location is a valid value.
        8 -> location = nullableRestaurantAdapter.fromJson(reader)
        9 -> numberOfLikes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfLikes",
            "numberOfLikes", reader)
        10 -> numberOfComments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfComments",
            "numberOfComments", reader)
        11 -> numberOfViews = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfViews",
            "numberOfViews", reader)
        // Example: "rating":null and a missing rating both leave rating null, while
        // "numberOfViews":null throws.
        12 -> rating = nullableIntAdapter.fromJson(reader)
        13 -> liked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liked",
            "liked", reader)
        14 -> saved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saved",
            "saved", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required local is checked in parameter order, so when several are missing, the first
    // one listed is reported (id before user, and so on).
    return Post(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        highlightedComments = highlightedComments ?: throw Util.missingProperty("highlightedComments", "highlightedComments", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        location = location,
        numberOfLikes = numberOfLikes ?: throw Util.missingProperty("numberOfLikes", "numberOfLikes", reader),
        numberOfComments = numberOfComments ?: throw Util.missingProperty("numberOfComments", "numberOfComments", reader),
        numberOfViews = numberOfViews ?: throw Util.missingProperty("numberOfViews", "numberOfViews", reader),
        rating = rating,
        liked = liked ?: throw Util.missingProperty("liked", "liked", reader),
        saved = saved ?: throw Util.missingProperty("saved", "saved", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Post?) {
    // Writing a null Post needs nullSafe(); this adapter handles only non-null values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("tags")
    listOfUserAdapter.toJson(writer, value_.tags)
    writer.name("highlightedComments")
    listOfCommentAdapter.toJson(writer, value_.highlightedComments)
    writer.name("created")
    dateTimeAdapter.toJson(writer, value_.created)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("media")
    listOfMediaAdapter.toJson(writer, value_.media)
    // location and rating go through nullable adapters, so their null values are handed to the
    // writer rather than rejected.
    writer.name("location")
    nullableRestaurantAdapter.toJson(writer, value_.location)
    writer.name("numberOfLikes")
    intAdapter.toJson(writer, value_.numberOfLikes)
    writer.name("numberOfComments")
    intAdapter.toJson(writer, value_.numberOfComments)
    writer.name("numberOfViews")
    intAdapter.toJson(writer, value_.numberOfViews)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("liked")
    booleanAdapter.toJson(writer, value_.liked)
    writer.name("saved")
    booleanAdapter.toJson(writer, value_.saved)
    writer.endObject()
  }
}
