/*
 * Holds an edited post's type, media, id, title and friend ids, plus an optional location and
 * rating, for Moshi JSON conversion.
 */
package com.selsario.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditPost(
    val type: Post.Type,
    val media: List<Media>,
    val postId: Int,
    val title: String,
    val friends: List<Int>,
    val location: Restaurant?,
    val rating: Int?
)
