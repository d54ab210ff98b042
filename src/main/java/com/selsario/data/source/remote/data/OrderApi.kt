/*
 * Holds an order as received over the network. convert maps it to Order, replacing a missing id or
 * price with 0, a missing shortname with an empty string and a missing currency with NPR.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Order
import com.selsario.extensions.toDateTime
import com.selsario.extensions.toDateTimeOptional
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class OrderApi(
    val id: Int? = null,
    val created: Float? = null,
    val delivery_timestamp_con_app: Float? = null,
    val price: Float? = null,
    val shortname: String? = null,
    val currency: String? = null
) : ApiConvertible<Order> {

    override fun convert(): Order {
        return Order(
            id = this.id ?: 0,
            shortName = this.shortname ?: "",
            created = created.toDateTime(),
            deliveryArrivalTime = delivery_timestamp_con_app.toDateTimeOptional() ?: DateTime.now(),
            price = this.price ?: 0f,
            currency = this.currency ?: "NPR"
        )
    }
}
