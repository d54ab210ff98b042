/*
 * Carries a comment's id together with replacement body text.
 */
package com.selsario.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentUpdate(
    val commentId: Int,
    val body: String
)
