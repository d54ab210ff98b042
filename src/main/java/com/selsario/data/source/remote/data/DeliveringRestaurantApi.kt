/*
 * Holds a latitude and longitude for JSON, with a secondary constructor that copies both
 * coordinates from a Maps LatLng.
 */
package com.selsario.data.source.remote.data

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveringRestaurantApi(
    val latitude: Double,
    val longitude: Double
)

{

    constructor(from: LatLng) : this(
        from.latitude,
        from.longitude
    )
}
