/*
 * JSON model pairing a coin amount with a currency; both fields are required.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculateCoinValueApi(
    val coins: Float,
    val currency: String
)
