package com.selsario.data.source.remote.data

import com.selsario.data.NewReservation
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewReservationApi(
    val reservation_time: Float? = null,
    val restaurant_id: Int? = null,
    val people: Int? = null,
    val comments: String? = null,
) {
    /**
     * Converts milliseconds to seconds as a Float, so 1500 ms is sent as 1.5.
     */
    constructor(from: NewReservation) : this(
        reservation_time = from.reservationTime.millis.toFloat() / 1000,
        restaurant_id = from.restaurantId,
        people = from.people,
        comments = from.specialRequest
    )
}
