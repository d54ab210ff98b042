/*
 * Copies a NewBill into a form Moshi can serialize and turns each image into its string form. None
 * of the fields has a default.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.NewBill
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewBillApi(
    val images: List<String>,
    val deal_id: Int,
    val restaurant_id: Int,
    val bill_number: String,
    val bill_amount: Float) {

    constructor(bill: NewBill): this(bill.images.map {
        it.toString()
    }, bill.dealId, bill.restaurantId, bill.billNumber, bill.billAmount)
}
