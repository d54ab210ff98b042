/*
 * Loads one restaurant's media list from the network and keeps nothing locally. Factory is a
 * MemoryCache keyed by restaurant id, with a limit of 5, that builds a new repository for an id it
 * does not hold.
 */
package com.selsario.data.source

import com.selsario.data.RestaurantMedia
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.cache.MemoryCache
import com.selsario.data.source.remote.data.RestaurantMediaApi
import com.selsario.data.source.remote.service.RestaurantsService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class RestaurantGalleryRepository(
    private val restaurantId: Int,
    private val restaurantsService: RestaurantsService
) : NetworkRepository<List<RestaurantMedia>>() {

    class Factory(private val restaurantsService: RestaurantsService) : MemoryCache<Int, RestaurantGalleryRepository>(
        onNoCache = { RestaurantGalleryRepository(it, restaurantsService) },
        limit = 5
    )

    /**
     * Each fetch calls media for this restaurantId and maps every RestaurantMediaApi through
     * convert.
     */
    private val remoteSource = RemoteSourceWrapper<List<RestaurantMedia>, List<RestaurantMediaApi>>(
        onFetch = { restaurantsService.media(restaurantId) },
        mapResponse = { media -> media.map { it.convert() } }
    )

    /**
     * This always reports null because nothing is stored between fetches.
     */
    override fun onLoad(onLoaded: (List<RestaurantMedia>?) -> Unit) {
        onLoaded(null)
    }

    override fun onSave(newData: List<RestaurantMedia>?) {
        // No caching
    }

    override fun onFetch(onSuccess: (List<RestaurantMedia>) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess, onError)
    }

    /**
     * The clean value is an empty list, not null.
     */
    override fun createCleanValue() = emptyList<RestaurantMedia>()
}
