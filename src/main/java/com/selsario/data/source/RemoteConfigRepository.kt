/*
 * Reads five numeric settings from Firebase Remote Config and keeps the last saved
 * RemoteConfiguration in memory. A fetch asks Firebase for new values, activates them, and only
 * then reads the keys. A failure at either stage reports a fixed error string instead of data.
 */
package com.selsario.data.source

import com.selsario.data.RemoteConfiguration
import com.selsario.data.source.base.NetworkRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigRepository(
    private val remoteSource: FirebaseRemoteConfig
) : NetworkRepository<RemoteConfiguration>() {

    companion object {
        const val DEFAULT_RADIUS = 80_00
        /**
         * This is the minimum fetch interval in seconds: 60 * 60 * 3 = 10800, which is three
         * hours.
         */
        private const val CACHE_EXPIRATION: Long = 60 * 60 * 3
    }

    /**
     * This value lives only in memory, so it stays null until onSave runs.
     */
    private var cached: RemoteConfiguration? = null

    override fun onLoad(onLoaded: (RemoteConfiguration?) -> Unit) {
        onLoaded(cached)
    }

    override fun onSave(newData: RemoteConfiguration?) {
        cached = newData
    }

    override fun onFetch(onSuccess: (RemoteConfiguration) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(CACHE_EXPIRATION).addOnCompleteListener {
            if (it.isSuccessful) {
                // Fetched values stay inactive until activate succeeds, so readData has to wait
                // for this callback to see the new values.
                remoteSource.activate().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        onSuccess(readData())
                    } else {
                        onError("Remote config activate failed")
                    }
                }
            } else {
                onError("Remote config fetch failed")
            }
        }
    }

    /**
     * Each key is read as a Long and narrowed with toInt, which keeps only the low 32 bits.
     */
    private fun readData(): RemoteConfiguration {
        return RemoteConfiguration(
            supportOpening = remoteSource.getLong("support_opening").toInt(),
            supportClosing = remoteSource.getLong("support_closing").toInt(),
            defaultRestaurantDeliveryPerimeter = remoteSource.getLong("default_restaurant_delivery_perimeter_in_meters").toInt(),
            fymoOpening = remoteSource.getLong("fymo_opening").toInt(),
            fymoClosing = remoteSource.getLong("fymo_closing").toInt()
        )
    }
}
