package com.selsario.extensions

import android.location.Geocoder
import com.selsario.data.Address
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import timber.log.Timber
import java.io.IOException

/**
 * Geocoding between text and positions, run on the IO dispatcher in the given scope. Without a
 * geocoder, or when the lookup fails, the results are empty.
 */
class Geolocation(private val scope: CoroutineScope) {

    var geocoder: Geocoder? = null

    fun positionToTextAsync(position: LatLng): Deferred<String?> = scope.async(Dispatchers.IO) {
        lookup { geocoder?.getFromLocation(position.latitude, position.longitude, 1) }
            ?.firstOrNull()?.getAddressLine(0)
    }

    fun textToPositions(text: String): Deferred<List<Address>> = scope.async(Dispatchers.IO) {
        lookup { geocoder?.getFromLocationName(text, MAX_RESULTS) }.orEmpty().map {
            Address(it.getAddressLine(0).orEmpty(), it.latitude, it.longitude)
        }
    }

    fun textToPosition(text: String): Deferred<LatLng?> = scope.async(Dispatchers.IO) {
        lookup { geocoder?.getFromLocationName(text, 1) }
            ?.firstOrNull()?.let { LatLng(it.latitude, it.longitude) }
    }

    /**
     * The geocoder throws IOException when its service is unavailable.
     */
    private fun lookup(block: () -> List<android.location.Address>?): List<android.location.Address>? =
        try {
            block()
        } catch (e: IOException) {
            Timber.e(e)
            null
        }

    companion object {
        private const val MAX_RESULTS = 5
    }
}
