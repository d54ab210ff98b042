/*
 * Stores an address line with its latitude and longitude, can be parcelled and read or written as
 * JSON, and tests its distance to a map point.
 */
package com.selsario.data

import android.location.Location
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Address(
    val addressLine: String,
    val latitude: Double,
    val longitude: Double,
) : Parcelable {

    fun isInRadius(center: LatLng, radius: Int): Boolean {
        val results = FloatArray(1)
        Location.distanceBetween(latitude, longitude, center.latitude, center.longitude, results)
        // Location.distanceBetween gives meters, so radius is in meters, and a point exactly at
        // radius counts as outside.
        return results.first() < radius
    }

    @IgnoredOnParcel
    val location get() = LatLng(latitude, longitude)
}
