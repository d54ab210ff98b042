/*
 * Carries a comment id and new body text, built from a CommentUpdate by copying its commentId and
 * body.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.CommentUpdate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentUpdateApi(
    val comment_id: Int,
    val body: String,
) {
    constructor(from: CommentUpdate) : this(from.commentId, from.body)
}
