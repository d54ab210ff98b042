/*
 * Provides delivering restaurants page by page for the paging library. Each
 * DeliveringRestaurantRepository is a DataSource tied to the location and address it was built
 * with. The Factory holds the mutable values, and changing them calls reload. The next create then
 * builds a fresh repository from the new values and posts it to the factory's source.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.data.Address
import com.selsario.data.Restaurant
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.DeliveringRestaurantApi
import com.selsario.data.source.remote.data.RestaurantApi
import com.selsario.data.source.remote.service.RestaurantsService
import com.selsario.data.source.remote.wrapper.RemotePagedListSourceWrapper
import com.selsario.extensions.equals
import com.selsario.extensions.postValue
import com.google.android.gms.maps.model.LatLng
import kotlin.properties.Delegates

/**
 * The class to manage a general paging loading of the delivering restaurants data in the
 * viewmodels
 */
class DeliveringRestaurantRepository(
    private val usersLocation: LatLng?,
    private val address: Address?,
    private val restaurantsService: RestaurantsService,
    isAutomaticAction: Boolean = true
) : PagedRepository<Restaurant>(isAutomaticAction) {

    /**
     * Asks the service for each page by start and limit. The search point is the address location
     * if there is one, else the user's location, else LatLng(0.0, 0.0). Each item is converted to
     * a Restaurant and keyed by its id.
     */
    private val source = RemotePagedListSourceWrapper<Restaurant, RestaurantApi>(
        { start, limit ->
            restaurantsService.delivering(
                start,
                limit,
                DeliveringRestaurantApi(address?.location ?: usersLocation ?: LatLng(0.0, 0.0))
            )
        },
        { it.convert() },
        { it.id }
    )

    override fun onFetch(start: Int, limit: Int, onSuccess: (List<Restaurant>) -> Unit, onError: (String) -> Unit, forceNetwork: Boolean) {
        source.fetch(start, limit, onSuccess, onError)
    }

    class Factory(
        private val restaurantsService: RestaurantsService
    ) : PagedRepository.Factory<Restaurant>() {

        /**
         * Reloads only when the location changes by the imported equals extension. Setting
         * address, by contrast, reloads on every assignment, even when the value is the same.
         */
        var usersLocation: LatLng? by Delegates.observable<LatLng?>(null) { _, old, new ->
            if (!old.equals(new)) reload()
        }

        /**
         * The delivery address; its location takes precedence over usersLocation
         */
        var address: Address? by Delegates.observable<Address?>(null) { _, _, _ -> reload() }

        override fun create(): DataSource<Int, Restaurant> =
            DeliveringRestaurantRepository(
                usersLocation,
                address,
                restaurantsService,
                isAutomaticAction
            ).also {
                // Publishes the newly created repository through the inherited source with
                // postValue.
                postValue(source, it)
            }
    }
}
