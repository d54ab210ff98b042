/*
 * Reads and writes NewPostApi as a JSON object with five keys, of which only restaurant_id may be
 * null or absent. Each key has its own delegate adapter, and the media list goes through whatever
 * adapter Moshi resolves for NewPostMediaApi. fromJson gathers values into local nullables,
 * ignores unknown keys, and checks the required keys once the object is closed. toJson writes the
 * keys in a fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NewPostApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewPostApi>() {
  /**
   * Positions here map to the when branches 0 to 4 in fromJson; reordering one without the other
   * assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "user_id", "title",
      "restaurant_id", "friends")

  private val listOfNewPostMediaApiAdapter: JsonAdapter<List<NewPostApi.NewPostMediaApi>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NewPostApi.NewPostMediaApi::class.java), emptySet(), "media")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "user_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null reads as Kotlin null instead
   * of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "restaurant_id")

  /**
   * An empty friends array gives an empty list, while a null array throws in fromJson.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "friends")

  override fun toString(): String = "GeneratedJsonAdapter(NewPostApi)"

  override fun fromJson(reader: JsonReader): NewPostApi {
    var media: List<NewPostApi.NewPostMediaApi>? = null
    var user_id: Int? = null
    var title: String? = null
    var restaurant_id: Int? = null
    var friends: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> media = listOfNewPostMediaApiAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("media", "media", reader)
        1 -> user_id = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("user_id", "user_id", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        // There is no null check, so an explicit null and an absent key both leave restaurant_id
        // null, and the post is accepted without a restaurant.
        3 -> restaurant_id = nullableIntAdapter.fromJson(reader)
        4 -> friends = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("friends", "friends", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"media":[],"user_id":3,"title":"t","friends":[1,2]} builds NewPostApi([], 3,
    // "t", null, [1, 2]); leaving out friends instead throws missingProperty.
    return NewPostApi(
        media = media ?: throw Util.missingProperty("media", "media", reader),
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        restaurant_id = restaurant_id,
        friends = friends ?: throw Util.missingProperty("friends", "friends", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewPostApi?) {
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
    writer.name("restaurant_id")
    // For a null restaurant_id, whether the key appears in the output depends on the writer's
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.restaurant_id)
    writer.name("friends")
    listOfIntAdapter.toJson(writer, value_.friends)
    writer.endObject()
  }
}
