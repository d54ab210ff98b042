/*
 * Enumerates payment methods, each pairing a string resource id for its title with a string value.
 */
package com.selsario.data

import com.selsario.R

enum class PaymentMethod(
    val title: Int /* String resource*/,
    val value: String
) {
    ON_DELIVERY(R.string.payment_method_on_delivery, "on_delivery"),
    ESEWA(R.string.payment_method_esewa, "online"),
    UNKNOWN(R.string.unknown, "")
}
