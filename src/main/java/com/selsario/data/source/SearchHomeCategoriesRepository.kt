/*
 * Supplies the home categories. It fetches HomeCategoryApi items through SearchService, converts
 * each one with convert and keeps the result in SearchHomeCategoriesSource. NetworkRepository
 * calls onFetch for fresh data, onLoad and onSave for the stored copy, and createCleanValue, which
 * yields an empty list.
 */
package com.selsario.data.source

import com.selsario.data.HomeCategory
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.SearchHomeCategoriesSource
import com.selsario.data.source.remote.data.HomeCategoryApi
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class SearchHomeCategoriesRepository(
    private val searchService: SearchService,
    private val homeCategoriesSource: SearchHomeCategoriesSource
) : NetworkRepository<List<HomeCategory>>() {

    /**
     * Each API item is converted one by one, so the result keeps the order and size of the list
     * the service returns.
     */
    private val remoteSource =
        RemoteSourceWrapper<List<HomeCategory>, List<HomeCategoryApi>>(
            { searchService.homeCategories() },
            { it.map { it.convert() } }
        )

    override fun onFetch(onSuccess: (List<HomeCategory>) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess, onError)
    }
    override fun onLoad(onLoaded: (List<HomeCategory>?) -> Unit) {
        homeCategoriesSource.get(onLoaded)
    }

    override fun onSave(newData: List<HomeCategory>?) {
        homeCategoriesSource.set(newData)
    }

    override fun createCleanValue(): List<HomeCategory> {
        return listOf()
    }
}
