package com.selsario.data.source.remote.data

import com.selsario.data.NewReservation
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewReservationApi(
    val reservation_time: Double? = null,
    val restaurant_id: Int? = null,
    val people: Int? = null,
    val comments: String? = null,
) {
    /**
     * Converts milliseconds to seconds as a Double, so 1500 ms is sent as 1.5.
     */
    constructor(from: NewReservation) : this(
        reservation_time = from.reservationTime.millis / 1000.0,
        restaurant_id = from.restaurantId,
        people = from.people,
        comments = from.specialRequest
    )
}
