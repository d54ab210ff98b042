/*
 * Loads one batch of delivering restaurants around the delivery address or the user's location,
 * with no paging and no local cache. Setting either property calls reloadNetwork from the base
 * NetworkRepository, which in turn leads to onFetch. onFetch calls the remote source only when at
 * least one of the two is set, and otherwise reports an empty list as success.
 */
package com.selsario.data.source

import com.selsario.data.Address
import com.selsario.data.Restaurant
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.remote.data.DeliveringRestaurantApi
import com.selsario.data.source.remote.data.RestaurantApi
import com.selsario.data.source.remote.service.RestaurantsService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper
import com.selsario.extensions.equals
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber
import kotlin.properties.Delegates

/**
 * The class to manage a non-paged loading of the delivering restaurants data in the
 * viewmodels
 */
class DeliveringRestaurantNoPagedRepository(private val restaurantsService: RestaurantsService) :
    NetworkRepository<List<Restaurant>>() {

    /**
     * Reloads only when the new location differs from the old one by the imported equals
     * extension, so assigning the same point again sends no request.
     */
    var usersLocation: LatLng? by Delegates.observable<LatLng?>(null) { _, old, new ->
        if (!old.equals(new)) reloadNetwork()
    }

    /**
     * The delivery address; its location takes precedence over usersLocation
     */
    var address: Address? by Delegates.observable<Address?>(null) { _, _, _ ->
        reloadNetwork()
    }

    /**
     * Requests the first 10 restaurants and converts each RestaurantApi to a Restaurant. The
     * address and location are read when the request runs, not when the wrapper is built.
     */
    private val source = RemoteSourceWrapper<List<Restaurant>, List<RestaurantApi>>(
        {
            restaurantsService.delivering(
                0,
                10,
                DeliveringRestaurantApi(address?.location ?: usersLocation ?: LatLng(0.0, 0.0))
            )
        },
        { data -> data.map { it.convert() } }
    )

    override fun createCleanValue(): List<Restaurant> = emptyList()

    override fun onSave(newData: List<Restaurant>?) {
        // nothing to save
    }

    /**
     * There is no locally stored data, so null is reported.
     */
    override fun onLoad(onLoaded: (List<Restaurant>?) -> Unit) {
        onLoaded(null)
    }

    override fun onFetch(onSuccess: (List<Restaurant>) -> Unit, onError: (String) -> Unit) {
        if (address != null || usersLocation != null) source.fetch(onSuccess, onError)
        else {
            Timber.d("Empty delivering restaurants")
            onSuccess(emptyList())
        }
    }
}
