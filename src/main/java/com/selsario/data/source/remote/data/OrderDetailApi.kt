/*
 * Holds an order's details as read from the remote API and maps them to the domain OrderDetail
 * through convert. Every field is nullable with a null default, so Moshi can build the object from
 * partial JSON. convert replaces missing values with fallbacks: zero, empty strings, "NPR" as
 * currency and the current time for delivery arrival.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Address
import com.selsario.data.OrderDetail
import com.selsario.data.OrderState
import com.selsario.data.PaymentMethod
import com.selsario.extensions.toDateTime
import com.selsario.extensions.toDateTimeOptional
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class OrderDetailApi(
    val id: Int? = null,
    val address: String? = null,
    val created: Float? = null,
    val delivery_timestamp_con_app: Float? = null,
    val email: String? = null,
    val items: List<OrderItemApi>? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val note: String? = null,
    val phone: String? = null,
    val price: Float? = null,
    val currency: String? = null,
    val payment_option: String? = null,
    val user_name: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val status: String? = null,
    val restaurant: RestaurantApi? = null,
    val driver: DriverApi? = null,
    val shopping_cart: ShoppingCartApi? = null
) : ApiConvertible<OrderDetail> {
  /**
   * Nested objects convert through their own convert. A missing restaurant becomes the conversion
   * of an all-default RestaurantApi, while a missing driver or shopping cart stays null. Each item
   * gets the same currency fallback as the order, so a null currency yields NPR in items too.
   */
  override fun convert(): OrderDetail {
    return OrderDetail(
        id = id ?: 0,
        currency = currency ?: "NPR",
        restaurant = restaurant?.convert() ?: RestaurantApi().convert(),
        address = Address(
            addressLine = address ?: "",
            latitude = 0.0,
            longitude = 0.0
        ),
        created = created.toDateTime(),
        deliveryArrivalTime = delivery_timestamp_con_app.toDateTimeOptional()
            ?: DateTime.now(),
        email = email ?: "",
        items = items?.map { it.convert(currency ?: "NPR") } ?: emptyList(),
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        phone = phone ?: "",
        note = note,
        price = price ?: 0.0f,
        userName = user_name ?: "",
        paymentMethod = payment_option.toPaymentMethod(),
        state = OrderState.fromValue(status),
        driver = driver?.convert(),
        title = title,
        subtitle = subtitle,
        shoppingCart = shopping_cart?.convert()
    )
  }

  /**
   * Compares the raw string with each PaymentMethod's value by equality. A null or unmatched
   * string gives UNKNOWN.
   */
  private fun String?.toPaymentMethod(): PaymentMethod {
    return PaymentMethod.values().find { it.value == this } ?: PaymentMethod.UNKNOWN
  }
}
