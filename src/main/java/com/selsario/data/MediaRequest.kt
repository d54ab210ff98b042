/*
 * Wraps one Media for JSON through a Moshi-generated adapter.
 */
package com.selsario.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaRequest(val media: Media)
