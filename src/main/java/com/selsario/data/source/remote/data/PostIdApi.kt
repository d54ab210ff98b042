/*
 * Request body holding a single post id, taken from a Post.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Post
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostIdApi (val post_id: Int) {

    constructor(source: Post) : this(source.id)
}
