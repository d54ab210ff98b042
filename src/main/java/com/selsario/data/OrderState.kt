package com.selsario.data

import com.selsario.R

/**
 * success picks the order detail box: true the delivery box, null the info box, false the danger
 * box. value is the order's wire status.
 */
enum class OrderState(
    val title: Int /* String resource*/,
    val text: Int? /* String resource*/,
    val success: Boolean?,
    val value: String
) {
    PENDING(R.string.order_state_pending, R.string.order_state_pending_text, null, "pending"),
    DELIVERING(R.string.order_state_delivering, R.string.order_state_delivering_text, true, "delivering"),
    COMPLETE(R.string.order_state_complete, R.string.order_state_complete_text, true, "complete"),
    CANCELLED(R.string.order_state_cancelled, null, false, "cancelled"),
    UNKNOWN(R.string.unknown, null, null, "");

    companion object {
        fun fromValue(value: String?): OrderState = values().find { it.value == value } ?: UNKNOWN
    }
}
