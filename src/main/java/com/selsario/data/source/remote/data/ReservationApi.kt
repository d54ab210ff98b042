/*
 * Holds one reservation as read from JSON, with every field nullable. It turns that into a
 * Reservation and puts defaults in place of missing values.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Reservation
import com.selsario.extensions.toDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationApi(
    val id: Int? = null,
    val approved: Boolean? = null,
    val cancelled: Boolean? = null,
    val comments: String? = null,
    val created: Float? = null,
    val people: Int? = null,
    val reservation_time: Double? = null,
    val restaurant: RestaurantApi? = null,
    val user: UserApi? = null
) {
    /**
     * A missing id or people count becomes 0 and missing comments become "". A missing restaurant
     * or user is replaced by converting a default-constructed RestaurantApi or UserApi.
     */
    fun convert(): Reservation {
        // Converted once because both the time slot and the status derivation use it.
        val time = reservation_time.toDateTime()
        return Reservation(
            id ?: 0,
            restaurant?.convert() ?: RestaurantApi().convert(),
            user?.convert() ?: UserApi().convert(),
            time,
            created.toDateTime(),
            Reservation.Status.fromFlags(approved, cancelled, time),
            comments ?: "",
            people ?: 0
        )
    }
}
