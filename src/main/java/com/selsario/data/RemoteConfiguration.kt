package com.selsario.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Contains all the remote configurable settings for the Fymo app.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RemoteConfiguration(
    val supportOpening: Int,
    val supportClosing: Int,
    val defaultRestaurantDeliveryPerimeter: Int,
    val fymoOpening: Int,
    val fymoClosing: Int
) : Parcelable {

    /**
     * @return true if Fymo is currently open for business, false otherwise.
     */
    fun isFymoOpen(): Boolean =
        OpenHours(null, OpenHours.Day.UNKNOWN, fymoOpening, fymoClosing, fymoClosing, listOf(), false, 5.75F).isOpen()

}
