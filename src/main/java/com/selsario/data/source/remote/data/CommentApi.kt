/*
 * Holds a comment as read from JSON and converts it into a Comment, filling absent numbers with 0,
 * flags with false and text with an empty string. An absent user becomes a blank UserApi before
 * conversion, and each reply is converted recursively in the same way.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Comment
import com.selsario.extensions.toDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentApi(
    val id: Int? = null,
    val user: UserApi? = null,
    val body: String? = null,
    val likes: Int? = null,
    val liked: Boolean? = null,
    val deleted: Boolean? = null,
    val created: Float? = null,
    val replies: List<CommentApi>? = null
): ApiConvertible<Comment> {

    override fun convert(): Comment =
        Comment(
            id = id ?: 0,
            user = (user ?: UserApi()).convert(),
            body = body ?: "",
            likes = likes ?: 0,
            liked = liked ?: false,
            deleted = deleted ?: false,
            created = created.toDateTime(),
            replies = (replies ?: emptyList()).map { it.convert() },
        )
}
