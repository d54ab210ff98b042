/*
 * Builds the request body for editing a post from an EditPost. Each Media becomes a url/type pair
 * of strings, and the restaurant id comes from the post's location, becoming null when there is no
 * location.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.EditPost
import com.selsario.data.Media
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditPostApi(
    val media: List<EditPostMediaApi>,
    val post_id: Int,
    val title: String,
    val restaurant_id: Int?,
    val friends: List<Int>,
) {
  @JsonClass(generateAdapter = true)
  data class EditPostMediaApi(val url: String, val type: String) {
    constructor(from: Media) : this(
      url = from.url.toString(),
      type = from.type.toString()
    )
  }

  constructor(post: EditPost) : this(
    media = post.media.map(::EditPostMediaApi),
    post_id = post.postId,
    title = post.title,
    restaurant_id = post.location?.id,
    friends = post.friends
  )
}
