/*
 * Holds a deal transaction as it comes from the remote API, with every field optional, and builds
 * a DealTransaction from it through convert(). Nested deal and order data are converted the same
 * way when present.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.extensions.toDateTime
import com.squareup.moshi.JsonClass
import kotlin.math.abs

@JsonClass(generateAdapter = true)
data class DealTransactionApi(
        val id: Int? = null,
        val action: String? = null,
        val bill_number: String? = null,
        val amount: Float? = null,
        val total_bill_amount: Float? = null,
        val fc: Float? = null,
        val confirmed: Boolean? = null,
        val created: Float? = null,
        val deal: DealApi? = null,
        val order: OrderApi? = null) : ApiConvertible<DealTransaction> {

    /**
     * A missing id, amount or fc becomes 0, and amount and fc are kept as absolute values, so any
     * sign they carried is reflected only in the reward type chosen below.
     */
    override fun convert(): DealTransaction {
        return DealTransaction(
                id ?: 0,
                // Without a known action, a positive fc means the transaction earned credit
                Deal.RewardType.fromString(action) ?: if ((fc ?: 0f) > 0f) {
                    Deal.RewardType.EARN
                } else {
                    Deal.RewardType.SPEND
                },
                abs(amount ?: 0f),
                abs(fc ?: 0f),
                total_bill_amount ?: 0f,
                confirmed,
                bill_number,
                created.toDateTime(),
                deal?.convert(),
                order?.convert()
        )
    }
}
