/*
 * Holds a post as it comes from the remote API, with every field nullable and defaulting to null,
 * and maps it to the app's Post through convert.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Post
import com.selsario.extensions.toDateTime
import com.squareup.moshi.JsonClass

/**
 * generateAdapter has Moshi code generation build an adapter like OrderItemApiJsonAdapter, so the
 * property names here are the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class PostApi(
        val comments: Int? = null,
        val created: Float? = null,
        val highlighted_comments: List<CommentApi>? = null,
        val id: Int? = null,
        val likes: Int? = null,
        val liked: Boolean? = null,
        val saved: Boolean? = null,
        val location: RestaurantApi? = null,
        val locked: Boolean? = null,
        val media: List<MediaApi>? = null,
        val title: String? = null,
        val type: String? = null,
        val user: UserApi? = null,
        val user_tags: List<UserApi>? = null,
        val views: Int? = null,
        val rating: Int? = null,
) {
    /**
     * Missing counts become 0 and missing flags become false. Missing lists become empty before
     * their items are converted, and a missing user is replaced by an empty UserApi before
     * conversion. rating and location stay null when absent.
     */
    fun convert() = Post(
            id = id ?: 0,
            user = (user ?: UserApi()).convert(),
            tags = (user_tags ?: emptyList()).map(UserApi::convert),
            highlightedComments = (highlighted_comments ?: emptyList()).map(CommentApi::convert),
            created = created.toDateTime(),
            title = title.orEmpty(),
            type = toType(type),
            media = (media ?: emptyList()).map(MediaApi::convert),
            location = location?.convert(),
            numberOfLikes = likes ?: 0,
            numberOfComments = comments ?: 0,
            numberOfViews = views ?: 0,
            rating = rating,
            liked = liked ?: false,
            saved = saved ?: false,
    )

    /**
     * Maps the API's plural type names to Post.Type. For example, "reviews" gives REVIEW, while
     * null or any other string falls through to UNKNOWN.
     */
    private fun toType(type: String?): Post.Type {
        when (type) {
            "selfposts" -> return Post.Type.POST
            "check_ins" -> return Post.Type.CHECK_IN
            "reviews" -> return Post.Type.REVIEW
        }
        return Post.Type.UNKNOWN
    }
}
