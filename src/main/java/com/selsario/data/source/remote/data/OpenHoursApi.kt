/*
 * Holds one day's opening hours as received over the network, with every field optional. convert
 * turns it into OpenHours, using 0 for missing numbers, false for delivery_set and an empty list
 * for delivery_time, while keeping closed nullable.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.OpenHours
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenHoursApi(
    val day: String? = null,
    val opening : Int? = null,
    val closing: Int? = null,
    val delivery: Int? = null,
    val delivery_set : Boolean? = null,
    val delivery_time: List<Int>? = null,
    val timezone : Float? = null,
    val closed: Boolean? = null
) : ApiConvertible<OpenHours> {

    override fun convert(): OpenHours {
        // A null day is passed on to OpenHours.Day.fromString unchanged.
        val day:OpenHours.Day = OpenHours.Day.fromString(this.day)
        return OpenHours(
            day = day,
            opening= this.opening ?: 0,
            closing = this.closing ?: 0,
            delivery = this.delivery ?: 0,
            deliverySet = this.delivery_set ?: false,
            deliveryMinutes = this.delivery_time ?: emptyList(),
            timezone = this.timezone ?: 0f,
            closed = this.closed
            )
    }
}
