/*
 * Deal reference with an optional quantity, serialized through a Moshi adapter.
 */
package com.selsario.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendDeal(
    val dealId: Int,
    val quantity: Int?
)
