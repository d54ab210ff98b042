/*
 * Holds one order line from JSON with every field optional, and converts it into an OrderItem.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.OrderItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemApi(
    val id: Int? = null,
    val extras: List<ExtraItemApi>? = null,
    val item: DishApi? = null,
    val item_note: String? = null,
    val item_price: Double? = null,
    val item_quantity: Int? = null,
) {
    /**
     * Gaps get fallbacks: no extras become an empty list, a missing dish an empty DishApi, and a
     * missing price or quantity zero.
     */
    fun convert(currency: String): OrderItem = OrderItem(
        extras?.map { it.convert(currency) } ?: emptyList(),
        (item ?: DishApi()).convert(),
        item_note,
        item_price ?: 0.0,
        item_quantity ?: 0,
    )
}
