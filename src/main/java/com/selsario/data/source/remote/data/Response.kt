/*
 * Generic envelope that pairs a success flag and message with a typed data payload.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response<T>(
    val success: Boolean,
    val message: String,
    val data: T
)
