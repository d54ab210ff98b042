/*
 * Converts Comment to and from a JSON object using Moshi, with one adapter per field type fetched
 * from the Moshi instance once, at construction. Reading matches each key to an index in a fixed
 * option list and stores the decoded value in a nullable local. The Comment is built only after
 * the object ends and all eight keys have been seen. Writing always emits the same eight keys in a
 * fixed order. Replies go through a List<Comment> adapter, so nested comments are converted by
 * whatever adapter Moshi supplies for Comment.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

/**
 * @suppress
 */
class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {
  /**
   * The index of each name here is the number used by the when branches in fromJson, so reordering
   * this list must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user", "body", "likes",
      "liked", "deleted", "created", "replies")

  /**
   * This single Int adapter serves both id and likes.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "liked")

  private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
      emptySet(), "created")

  private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java),
      emptySet(), "replies")

  /**
   * The capacity 29 is the length of the result: 21 characters for the prefix, 7 for Comment and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Comment").append(')') }

  override fun fromJson(reader: JsonReader): Comment {
    var id: Int? = null
    var user: User? = null
    var body: String? = null
    var likes: Int? = null
    var liked: Boolean? = null
    var deleted: Boolean? = null
    var created: DateTime? = null
    var replies: List<Comment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here rather than leaving the field unset. A repeated key
          // simply overwrites the earlier value, so the last one wins.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        }
        2 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
        3 -> {
          likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes", reader)
        }
        4 -> {
          liked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liked", "liked",
              reader)
        }
        5 -> {
          deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
        }
        6 -> {
          created = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
              "created", reader)
        }
        7 -> {
          replies = listOfCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replies",
              "replies", reader)
        }
      }
    }
    reader.endObject()
    // Any key absent from the object leaves its local null, and missingProperty throws. Arguments
    // are evaluated in the order written, so an object lacking both user and body reports user.
    return Comment(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
        liked = liked ?: throw Util.missingProperty("liked", "liked", reader),
        deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        replies = replies ?: throw Util.missingProperty("replies", "replies", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Comment?) {
    if (value_ == null) {
      // Null is rejected rather than written as JSON null; nullable output requires the nullSafe
      // wrapper named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("likes")
    intAdapter.toJson(writer, value_.likes)
    writer.name("liked")
    booleanAdapter.toJson(writer, value_.liked)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value_.deleted)
    writer.name("created")
    dateTimeAdapter.toJson(writer, value_.created)
    writer.name("replies")
    // Each reply is written through the list adapter, so nested comments produce nested objects of
    // the same shape.
    listOfCommentAdapter.toJson(writer, value_.replies)
    writer.endObject()
  }
}
