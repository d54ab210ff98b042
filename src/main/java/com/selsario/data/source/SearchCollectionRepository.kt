/*
 * Fetches the restaurants of one collection, chosen by collectionId, and keeps nothing on the
 * device. onFetch calls the collection endpoint and converts each RestaurantApi to a Restaurant.
 * onLoad always reports null and onSave discards its data, so every value comes from the network.
 * The nested Factory is a MemoryCache that yields a repository per collection id.
 */
package com.selsario.data.source

import com.selsario.data.Restaurant
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.cache.MemoryCache
import com.selsario.data.source.remote.data.RestaurantApi
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class SearchCollectionRepository(private val collectionId: Int,
                                 private val searchService: SearchService,) : NetworkRepository<List<Restaurant>>() {

    /**
     * collectionId is fixed at construction, so one repository always fetches the same collection.
     */
    private val remoteSource = RemoteSourceWrapper(
            onFetch = {
                searchService.collection(collectionId)
            },
            mapResponse = { restaurants ->
                restaurants.map(RestaurantApi::convert)
            }
    )

    override fun onSave(newData: List<Restaurant>?) {
        /*
         Do nothing
         */
    }

    override fun onFetch(onSuccess: (List<Restaurant>) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess, onError)
    }

    override fun onLoad(onLoaded: (List<Restaurant>?) -> Unit) {
        // Nothing is stored locally
        onLoaded(null)
    }

    override fun createCleanValue(): List<Restaurant> = listOf()

    /**
     * The lambda creates the repository for a given collection id, sharing one search service
     * across all of them.
     */
    class Factory(private val searchService: SearchService) : MemoryCache<Int, SearchCollectionRepository>({
        id -> SearchCollectionRepository(id, searchService)
    }, 5)


}
