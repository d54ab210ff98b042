/*
 * Keeps the list of search collections, fetched from the search service and stored in
 * CollectionsSource. onFetch calls the collections endpoint and maps each CollectionApi to a
 * Collection. onLoad returns the stored list, and onSave writes new data back to the same source.
 */
package com.selsario.data.source

import com.selsario.data.Collection
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.CollectionsSource
import com.selsario.data.source.remote.data.CollectionApi
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class SearchCollectionsRepository(private val searchService: SearchService,
                                  private val collectionsSource: CollectionsSource) : NetworkRepository<List<Collection>>() {

    private val remoteSource = RemoteSourceWrapper(
            onFetch = {
                searchService.collections()
            },
            mapResponse = { collections ->
                collections.map(CollectionApi::convert)
            }
    )

    /**
     * newData can be null and goes to the local source unchanged.
     */
    override fun onSave(newData: List<Collection>?) {
        collectionsSource.set(newData)
    }

    override fun onFetch(onSuccess: (List<Collection>) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess, onError)
    }

    override fun onLoad(onLoaded: (List<Collection>?) -> Unit) {
        collectionsSource.get(onLoaded)
    }

    /**
     * The clean value is an empty list of collections.
     */
    override fun createCleanValue() = listOf<Collection>()
}
