/*
 * Wraps a comment id as the single comment_id field, built directly from a Comment.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Comment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentIdApi(
    val comment_id: Int,
) {
    constructor(source: Comment) : this(source.id)
}
