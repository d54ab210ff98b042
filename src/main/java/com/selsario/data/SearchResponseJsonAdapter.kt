/*
 * Converts a SearchResponse to and from a JSON object that holds three arrays: "posts",
 * "restaurants" and "users". Each array is decoded by a list adapter that Moshi builds for the
 * element type Post, Restaurant or UserDetail. All three keys must be present and non-null, but an
 * empty array is accepted. Unknown keys are skipped, and writing emits the three keys in a fixed
 * order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponse>() {
  /**
   * The key order here matches the when branches: 0 is posts, 1 is restaurants and 2 is users.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("posts", "restaurants", "users")

  /**
   * Each parameterized type makes Moshi return a collection adapter that delegates every element
   * to the adapter for that element class.
   */
  private val listOfPostAdapter: JsonAdapter<List<Post>> = moshi.adapter(Types.newParameterizedType(List::class.java, Post::class.java),
      emptySet(), "posts")

  private val listOfRestaurantAdapter: JsonAdapter<List<Restaurant>> = moshi.adapter(Types.newParameterizedType(List::class.java, Restaurant::class.java),
      emptySet(), "restaurants")

  private val listOfUserDetailAdapter: JsonAdapter<List<UserDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, UserDetail::class.java),
      emptySet(), "users")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): SearchResponse {
    var posts: List<Post>? = null
    var restaurants: List<Restaurant>? = null
    var users: List<UserDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> posts = listOfPostAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posts",
            "posts", reader)
        1 -> restaurants = listOfRestaurantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurants",
            "restaurants", reader)
        // The JSON key "users" fills the users property with UserDetail elements.
        2 -> users = listOfUserDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users",
            "users", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order. For example, an object with only "users" fails on "posts",
    // and one with "posts" and "users" fails on "restaurants".
    return SearchResponse(
        posts = posts ?: throw Util.missingProperty("posts", "posts", reader),
        restaurants = restaurants ?: throw Util.missingProperty("restaurants", "restaurants", reader),
        users = users ?: throw Util.missingProperty("users", "users", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writing does not check list contents; each list is handed whole to its adapter.
    writer.beginObject()
    writer.name("posts")
    listOfPostAdapter.toJson(writer, value_.posts)
    writer.name("restaurants")
    listOfRestaurantAdapter.toJson(writer, value_.restaurants)
    writer.name("users")
    listOfUserDetailAdapter.toJson(writer, value_.users)
    writer.endObject()
  }
}
