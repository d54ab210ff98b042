/*
 * Supplies the cuisine list. It fetches cuisine names as strings through SearchService, converts
 * them with toCuisinesList and keeps a copy in SearchCuisinesSource. The NetworkRepository base
 * works through the fetch, load and save hooks overridden here.
 */
package com.selsario.data.source

import com.selsario.data.Cuisine
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.SearchCuisinesSource
import com.selsario.data.source.remote.data.toCuisinesList
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class SearchCuisinesRepository(
    private val searchService: SearchService,
    private val cuisinesSource: SearchCuisinesSource
): NetworkRepository<List<Cuisine>>() {

    /**
     * The wrapper pairs the remote call with its converter, so the strings become Cuisine objects
     * before onSuccess receives them.
     */
    private val remoteSource =
        RemoteSourceWrapper<List<Cuisine>, List<String>>(
            { searchService.cuisines() },
            { it.toCuisinesList() }
        )

    override fun onFetch(onSuccess: (List<Cuisine>) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess, onError)
    }
    override fun onLoad(onLoaded: (List<Cuisine>?) -> Unit) {
        cuisinesSource.get(onLoaded)
    }

    override fun onSave(newData: List<Cuisine>?) {
        cuisinesSource.set(newData)
    }

    /**
     * Each call returns a new empty list.
     */
    override fun createCleanValue(): List<Cuisine> {
        return listOf()
    }
}
