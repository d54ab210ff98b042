/*
 * Extends Order with the full delivery, restaurant, driver and payment details of one order. The
 * base shortName is always passed as an empty string. Only the six base fields take part in
 * equals, hashCode and parcelling.
 */
package com.selsario.data

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
class OrderDetail(
    id: Int,
    created: DateTime,
    price: Float,
    currency: String,
    deliveryArrivalTime: DateTime,
    var address: Address,
    val restaurant: Restaurant,
    val email: String,
    val items: List<OrderItem>,
    val latitude: Double,
    val longitude: Double,
    val phone: String,
    val note: String?,
    val userName: String,
    val state: OrderState,
    val driver: Driver?,
    val paymentMethod: PaymentMethod,
    val title: String?,
    val subtitle: String?,
    val shoppingCart: ShoppingCart?

) : Order(id, "", created, deliveryArrivalTime, price, currency) {
    /**
     * Sums price times count for each item as a Double, for example 2.5×2 plus 1.0×3 gives 8.0; an
     * empty item list gives 0.0.
     */
    fun countOrderPriceWithoutDelivery() =
        items.sumByDouble { (it.price * it.count).toDouble() }
}
