/*
 * Runs a general search for the current query and exposes the result as a SearchResponse, with no
 * stored copy. Setting query triggers a network reload. onFetch then either answers at once for a
 * blank query or calls the remote search with the authenticator's tokens. The load and save hooks
 * keep nothing.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.SearchResponse
import com.selsario.data.SortBy
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.remote.data.SearchResponseApi
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

/**
 * SearchGeneralNoPagedRepository is not a local source, it does not save or load the values, it is populated when we do a call
 */
class SearchGeneralNoPagedRepository(
    private val authenticator: Authenticator,
    internal val searchService: SearchService
) : NetworkRepository<SearchResponse>() {

    var query = ""
    set(value) {
        field = value
        reloadNetwork()
    }

    private val generalSource =
        RemoteSourceWrapper<SearchResponse, SearchResponseApi>(
            { authenticator.withOptionalTokens { accessToken, secretToken ->
                searchService.generalAsync(
                    0,
                    3,
                    query,
                    types = "restaurants,users,tags",
                    sortBy = SortBy.DISTANCE,
                    accessToken = accessToken, secretToken = secretToken)
            } },
            { it.convert() }
        )

    override fun onFetch(onSuccess: (SearchResponse) -> Unit, onError: (String) -> Unit) {
        // A blank query such as "   " skips the network. It returns the response built from a
        // default SearchResponseApi, the same value createCleanValue gives.
        if (query.isBlank()) {
            onSuccess(SearchResponseApi().convert())
        } else {
            generalSource.fetch(onSuccess, onError)
        }
    }

    override fun onLoad(onLoaded: (SearchResponse?) -> Unit) {
        // Always reports null, because nothing is stored.
        onLoaded(null)
    }

    override fun onSave(newData: SearchResponse?) {
        //not needed
    }

    override fun createCleanValue(): SearchResponse {
        return SearchResponseApi().convert()
    }
}
