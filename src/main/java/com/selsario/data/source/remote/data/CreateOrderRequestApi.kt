/*
 * Holds the body of an order-creation request: a restaurant id, the ordered items with their
 * extras and quantities, a delivery location, contact details, payment option and a coins flag.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrderRequestApi(
    val restaurant_id: Int,
    val items: List<CreateOrderItemApi>,
    val longitude: Double,
    val latitude: Double,
    val note: String?,
    val use_fymo_coins: Boolean,
    val promo_code_id: Int?,
    val address: String,
    val payment_option: String,
    val phone: String,
    val email: String,
    val username: String,
) {
    /**
     * One ordered menu item; extras is a list of ids, and item_note may be null.
     */
    @JsonClass(generateAdapter = true)
    data class CreateOrderItemApi(
        val menu_item_id: Int,
        val extras: List<Int>,
        val item_note: String?,
        val item_quantity: Int,
    )
}
