/*
 * Supplies the search home items. SearchService.home returns SearchMainItemApi entries, and each
 * is converted to a SearchMainItem. SearchHomeSource holds the stored list, which onLoad reads and
 * onSave replaces. Fetch errors reach the caller as a String through onError.
 */
package com.selsario.data.source

import com.selsario.data.SearchMainItem
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.SearchHomeSource
import com.selsario.data.source.remote.data.SearchMainItemApi
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class SearchHomeRepository(
    private val searchService: SearchService,
    private val homeSource: SearchHomeSource
) : NetworkRepository<List<SearchMainItem>>() {

    private val remoteSource =
        RemoteSourceWrapper<List<SearchMainItem>, List<SearchMainItemApi>>(
            { searchService.home() },
            { it.map { it.convert() } }
        )

    override fun onFetch(onSuccess: (List<SearchMainItem>) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess, onError)
    }
    override fun onLoad(onLoaded: (List<SearchMainItem>?) -> Unit) {
        homeSource.get(onLoaded)
    }

    /**
     * A null newData is passed on unchanged to homeSource.set.
     */
    override fun onSave(newData: List<SearchMainItem>?) {
        homeSource.set(newData)
    }

    override fun createCleanValue(): List<SearchMainItem> {
        return listOf()
    }
}
