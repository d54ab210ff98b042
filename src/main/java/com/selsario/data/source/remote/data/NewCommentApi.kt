/*
 * Request body for posting a comment or a reply.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.NewComment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewCommentApi(
    val parent_id: Int,
    val comment_type: Int,
    val body: String
) {
    /**
     * With reactionToCommentId=7 and postId=3, this gives parent_id 7 and comment_type 1. With no
     * reactionToCommentId, it gives postId and type 0.
     */
    constructor(from: NewComment) : this(
        parent_id = from.reactionToCommentId ?: from.postId,
        comment_type = if (from.reactionToCommentId == null) 0 else 1,
        body = from.comment
    )
}
