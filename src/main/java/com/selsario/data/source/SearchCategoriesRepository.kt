/*
 * Keeps the list of search categories, fetched remotely and stored in SearchCategoriesSource.
 * onFetch calls the categories endpoint, and its plain string list becomes Category objects
 * through toCategoriesList. onLoad reads the stored list, and onSave writes whatever newData
 * arrives back to the same local source.
 */
package com.selsario.data.source

import com.selsario.data.Category
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.SearchCategoriesSource
import com.selsario.data.source.remote.data.toCategoriesList
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class SearchCategoriesRepository(private val searchService: SearchService,
                                 private val categoriesSource: SearchCategoriesSource,) : NetworkRepository<List<Category>>() {

    private val remoteSource = RemoteSourceWrapper(
            onFetch = {
                searchService.categories()
            },
            mapResponse = List<String>::toCategoriesList
    )

    /**
     * A null newData is forwarded as is; the local source decides how to treat it.
     */
    override fun onSave(newData: List<Category>?) {
        categoriesSource.set(newData)
    }

    override fun onFetch(onSuccess: (List<Category>) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess, onError)
    }


    override fun onLoad(onLoaded: (List<Category>?) -> Unit) {
        categoriesSource.get(onLoaded)
    }

    /**
     * An empty list rather than null marks the cleared state.
     */
    override fun createCleanValue(): List<Category> {
        return emptyList()
    }
}
