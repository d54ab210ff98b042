/*
 * JSON model of a restaurant id and coordinates for a fee calculation, each optional.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculateFeeApi(
    val restaurant_id: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
