/*
 * Holds one reservation as read from JSON: the restaurant, the user, when it is for and when it
 * was made, the party size, comments and a Status. Status pairs each state with a string resource
 * and a color resource. fromFlags derives a state from two nullable flags and the reservation
 * time.
 */
package com.selsario.data

import com.selsario.R
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class Reservation(
    val id: Int,
    val restaurant: Restaurant,
    val user: User,
    val reservationTime: DateTime,
    val created: DateTime,
    val status: Status,
    val comments: String,
    val people: Int,
) {
    enum class Status(val text: Int, val color: Int) {
        PENDING(
            text = R.string.reservation_pending,
            color = R.color.fymo_text_tertiary
        ),

        CONFIRMED(
            text = R.string.reservation_confirmed,
            color = R.color.background_green_restaurant_rating
        ),

        CANCELED(
            text = R.string.reservation_canceled,
            color = R.color.background_red_restaurant_rating
        ),

        DECLINED(
            text = R.string.reservation_declined,
            color = R.color.background_red_restaurant_rating
        );

        companion object {
            // An undecided reservation whose time has already passed counts as canceled.
            fun fromFlags(
                approved: Boolean?,
                canceled: Boolean?,
                reservationTime: DateTime,
            ) = when {
                // The checks run in order, so canceled wins over any approval; a request with
                // approved == null and canceled not true is decided by time, e.g. one for
                // yesterday gives CANCELED and one for tomorrow PENDING.
                canceled == true -> CANCELED
                approved == false -> DECLINED
                approved == true -> CONFIRMED
                reservationTime.isBeforeNow -> CANCELED
                else -> PENDING
            }
        }
    }
}
