/*
 * Pages user search results, choosing for each instance between a token-free name lookup and the
 * authenticated general search limited to users. The factory keeps the query and the basicSearch
 * mode, builds a new repository from them in create, and publishes it through its inherited
 * source. onFetch picks the backend from the mode and the query. Both wrappers read the same
 * unchanging query of the instance.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.SortBy
import com.selsario.data.User
import com.selsario.data.UserDetail
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.SearchResponseApi
import com.selsario.data.source.remote.data.UserApi
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemotePagedListSourceWrapper
import com.selsario.data.source.remote.wrapper.RemotePagedSourceWrapper
import com.selsario.extensions.postValue

class SearchUserRepository(
    private val searchService: SearchService,
    private val authenticator: Authenticator,
    isAutomaticAction: Boolean = true,
    basicSearch: Boolean = false,
    private val query: String?
) : PagedRepository<User>(isAutomaticAction) {


    class Factory(
        private val searchService: SearchService,
        private val authenticator: Authenticator
    ) : PagedRepository.Factory<User>() {

        private var query: String? = null
        private var basicSearch: Boolean = false

        override fun create(): DataSource<Int, User> =
            SearchUserRepository(
                searchService,
                authenticator,
                isAutomaticAction,
                basicSearch,
                query
            )
                .also {
                    source.postValue(
                        it
                    )
                }


        fun search(query: String?, basicSearch: Boolean = false) {
            // basicSearch is stored before the query check, but only a changed query calls reload.
            // A new mode on its own is therefore used only by the next repository that create
            // builds.
            this.basicSearch = basicSearch
            isAutomaticAction = false
            if (this.query != query) {
                this.query = query
                reload()
            }
        }

    }


    /**
     * Plain name lookup without tokens. Items are keyed by id through itemId.
     */
    private val basicSource = RemotePagedListSourceWrapper<User, UserApi>(
        onFetch = { start, size -> searchService.user(start = start, size = size, search = query ?: "") },
        mapItem = { it.convert() },
        itemId = { it.id }
    )

    /**
     * Sort is fixed to distance, and no filters or location are sent. The converted UserDetail
     * list is passed straight to the User callback.
     */
    private val source = RemotePagedSourceWrapper<List<UserDetail>, SearchResponseApi>(
        onFetch = { start, size ->
            authenticator.withOptionalTokens { accessToken, secretToken ->
                searchService.generalAsync(
                    start = start,
                    size = size,
                    search = query ?: "",
                    types = "users",
                    sortBy = SortBy.DISTANCE,
                    accessToken = accessToken,
                    secretToken = secretToken
                )
            }
        },
        mapResponse = { result ->
            result.users?.map { it.convert() } ?: emptyList()
        }
    )

    /**
     * Keeps the constructor argument so onFetch can read it after construction.
     */
    private val basicSearch = basicSearch

    override fun onFetch(
        start: Int,
        limit: Int,
        onSuccess: (List<User>) -> Unit,
        onError: (error: String) -> Unit,
        forceNetwork: Boolean
    ) {
        // A null or blank query such as "  " always uses the basic lookup, with null sent as an
        // empty search. Only a non-blank query with basicSearch false reaches the general search.
        // forceNetwork is ignored on both paths.
        if (basicSearch || query.orEmpty().isBlank())
            basicSource.fetch(start, limit, onSuccess = { onSuccess(it) }, onError = onError)

        else
            source.fetch(
                start,
                limit,
                onSuccess = { onSuccess(it) },
                onError = onError
            )
    }


}
