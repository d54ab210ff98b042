/*
 * Immutable request body for creating a post, read and written as JSON by a generated Moshi
 * adapter; location and rating are optional.
 */
package com.selsario.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewPost(
        val type: Post.Type,

        val media: List<Media>,

        val userId: Int,

        val title: String,

        val friends: List<Int>,

        val location: Restaurant?,

        val rating: Int?
)
