/*
 * Holds one media entry as read from JSON and maps it to RestaurantMedia, substituting Uri.EMPTY,
 * an empty content-type string and post id 0 for missing values.
 */
package com.selsario.data.source.remote.data

import android.net.Uri
import com.selsario.data.MediaType
import com.selsario.data.RestaurantMedia
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantMediaApi(
    val url: String? = null,
    val content_type: String? = null,
    val post_id: Int? = null
) {
    fun convert(): RestaurantMedia {
        return RestaurantMedia(
            if (url != null) Uri.parse(url) else Uri.EMPTY,
            MediaType.fromString(content_type ?: ""),
            post_id ?: 0
        )
    }
}
