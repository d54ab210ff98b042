/*
 * Turns a Moshi-parsed promo code payload, whose fields may all be absent, into a PromoCode.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.PromoCode
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeApi(
    val id: Int? = null,
    val discount: Float? = null,
    val code: String? = null
) : ApiConvertible<PromoCode> {
    override fun convert(): PromoCode {
        // Absent fields default to zero or an empty code instead of failing.
        return PromoCode(
            id = id ?: 0,
            discount = discount ?: 0f,
            code = code ?: ""
        )
    }
}
