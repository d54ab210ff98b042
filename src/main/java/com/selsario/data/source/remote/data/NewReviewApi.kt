/*
 * Carries a new review's request body, built from a NewPost.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.NewPost
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewReviewApi(
    val media: NewPostApi.NewPostMediaApi?,
    val user_id: Int,
    val title: String,
    val restaurant_id: Int,
    val rating: Int
) {
    /**
     * Only the first media item is kept, or null when there is none; a missing location or rating
     * becomes 0.
     */
    constructor(post: NewPost) : this(
        media = post.media.map { NewPostApi.NewPostMediaApi(it) }.firstOrNull(),
        user_id = post.userId,
        title = post.title,
        restaurant_id = post.location?.id ?: 0,
        rating = post.rating ?: 0
    )
}
