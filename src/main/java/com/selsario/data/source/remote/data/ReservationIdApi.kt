/*
 * Carries a single reservation id under the JSON key reservation_id.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.ReservationId
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationIdApi(
    val reservation_id: Int? = null
) {
    /**
     * Copies the id out of a ReservationId.
     */
    constructor(from: ReservationId) : this(from.reservationId)
}
