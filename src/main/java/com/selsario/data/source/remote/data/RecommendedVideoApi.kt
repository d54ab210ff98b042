/*
 * Converts a Moshi-parsed recommended video entry into a RecommendedVideo, parsing the URL and
 * media type and filling absent fields with defaults.
 */
package com.selsario.data.source.remote.data

import android.net.Uri
import com.selsario.data.MediaType
import com.selsario.data.RecommendedVideo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedVideoApi (
    val url: String? = null,
    val content_type: String? = null,
    val user: UserApi? = null,
    val post_id: Int? = null
) {
    fun convert(): RecommendedVideo {
        // A missing user converts an all-default UserApi instead of staying null, and a missing
        // URL becomes Uri.EMPTY.
        return RecommendedVideo(
            url = url?.let(Uri::parse) ?: Uri.EMPTY,
            type = MediaType.fromString(content_type ?: ""),
            user = user?.convert() ?: UserApi().convert(),
            postId = post_id ?: 0
        )
    }
}
