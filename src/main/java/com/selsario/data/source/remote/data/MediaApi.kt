/*
 * Carries a media URL and content type as strings and maps them to and from Media.
 */
package com.selsario.data.source.remote.data

import android.net.Uri
import com.selsario.data.Media
import com.selsario.data.MediaType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaApi(
    val url: String? = null,
    val content_type: String? = null) {

    constructor(from: Media): this(from.url.toString(), from.type.toString())

    /**
     * A null url gives Uri.EMPTY, and a null content_type is passed on as an empty string.
     */
    fun convert(): Media {
        return Media(url = if(url != null) {
            Uri.parse(this.url)
        } else {
            Uri.EMPTY
        },
        type = MediaType.fromString(this.content_type ?: ""))
    }
}
