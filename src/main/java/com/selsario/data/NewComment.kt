/*
 * Holds a new comment, where only reactionToCommentId may be null or absent.
 */
package com.selsario.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewComment(
    val postId: Int,
    val reactionToCommentId: Int?,
    val comment: String
)
