/*
 * Keeps the list of search amenities, fetched from the search service and stored in a local
 * source. onLoad reads what SearchAmenitiesSource holds. onFetch asks the amenities endpoint and
 * turns its list of strings into Amenity objects. onSave writes new data back to the local source.
 */
package com.selsario.data.source

import com.selsario.data.Amenity
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.SearchAmenitiesSource
import com.selsario.data.source.remote.data.toAmenitiesList
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class SearchAmenitiesRepository(private val searchService: SearchService,
                                private val amenitiesSource: SearchAmenitiesSource) : NetworkRepository<List<Amenity>>() {
    private val remoteSource = RemoteSourceWrapper(
            onFetch = {
                searchService.amenities()
            },
            mapResponse = List<String>::toAmenitiesList
    )

    /**
     * newData may be null, and it is passed to the local source unchanged.
     */
    override fun onSave(newData: List<Amenity>?) {
        amenitiesSource.set(newData)
    }

    override fun onFetch(onSuccess: (List<Amenity>) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess, onError)
    }

    override fun onLoad(onLoaded: (List<Amenity>?) -> Unit) {
        amenitiesSource.get(onLoaded)
    }

    /**
     * The clean value is an empty list, not null.
     */
    override fun createCleanValue(): List<Amenity> = listOf()
}
