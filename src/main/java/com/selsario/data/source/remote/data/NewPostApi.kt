/*
 * Request body for creating a post, built from the domain NewPost. Media items become url and type
 * strings, and the location is reduced to its id, or null when there is none. The user id, title
 * and friend ids pass through unchanged.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Media
import com.selsario.data.NewPost
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewPostApi(val media: List<NewPostMediaApi>, val user_id: Int, val title: String,
    val restaurant_id: Int?, val friends: List<Int>) {

  constructor(post: NewPost) : this(post.media.map { NewPostMediaApi(it) }, post.userId,
      post.title, post.location?.id, post.friends)


  @JsonClass(generateAdapter = true)
  data class NewPostMediaApi(val url: String, val type: String) {
    constructor(from: Media) : this(from.url.toString(), from.type.toString())
  }
}
