/*
 * Request body for a new check-in, encoded by a generated Moshi adapter and buildable from a
 * NewPost.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.NewPost
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewCheckInApi(
    val media: List<NewPostApi.NewPostMediaApi>,
    val user_id: Int,
    val title: String,
    val friends: List<Int>,
    val restaurant_id: Int
) {
    /**
     * Each post media item is wrapped as a NewPostMediaApi. A post without a location gets
     * restaurant_id 0 rather than a missing value.
     */
    constructor(post: NewPost) : this(
        media = post.media.map { NewPostApi.NewPostMediaApi(it) },
        user_id = post.userId,
        title = post.title,
        friends = post.friends,
        restaurant_id = post.location?.id ?: 0
    )
}
