/*
 * Holds the most recent device location as observable LiveData, together with shared map
 * constants. updateLocation logs the new position and publishes it through the project's setValue
 * extension; lastLocation reads the current value, and lastLocationOrDefault substitutes
 * DEFAULT_LOCATION until the first update arrives.
 */
package com.selsario.data.source.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.extensions.setValue
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber

class LocationRepository {

    val location: LiveData<LatLng> = MutableLiveData()

    val lastLocation: LatLng?
        get() = location.value

    val lastLocationOrDefault: LatLng
        get() = lastLocation ?: DEFAULT_LOCATION

    fun updateLocation(newLocation: LatLng) {
        Timber.d("New location: %f %f", newLocation.latitude, newLocation.longitude)

        location.setValue(newLocation)
    }

    companion object {
        val DEFAULT_LOCATION = LatLng(27.7114682, 85.3218319)
        val KATHMANDU_LAT_LNG = LatLng(27.700769, 85.30014)

        const val EPSILON = 0.01

        const val DEFAULT_ZOOM = 18F
        const val SEARCH_RESTAURANT_ZOOM = 11F
        const val DETAIL_ZOOM = 20F
    }
}
