/*
 * Moshi payload carrying a restaurant id and a promo code, both optional.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeCheckApi(
    val restaurant_id: Int? = null,
    val code: String? = null,
)
