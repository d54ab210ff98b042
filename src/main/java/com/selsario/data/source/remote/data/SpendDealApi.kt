/*
 * Request entry naming a deal by id with an optional quantity, built directly from a SpendDeal.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.SpendDeal
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendDealApi(
    val deal_id: Int,
    val quantity: Int?
) {
    constructor(spend: SpendDeal) : this(spend.dealId, spend.quantity)
}
