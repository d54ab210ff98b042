/*
 * A Media with a url and type that also carries a postId.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RestaurantMedia(
    url: Uri,
    type: MediaType,
    val postId: Int
) : Media(url, type)
