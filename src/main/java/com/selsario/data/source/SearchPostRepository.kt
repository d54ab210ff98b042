/*
 * Serves post search results to the paging library one page at a time. The Factory holds the
 * current query. Each search call stores the new query, turns off the automatic-action flag and
 * reloads, and create builds a repository bound to whatever query the Factory holds at that
 * moment. Each repository's onFetch either answers with an empty page or asks the wrapped remote
 * source. That source calls the search service for tag matches sorted by distance, passes whatever
 * tokens the authenticator supplies, and keeps only the converted posts.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.SortBy
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.SearchResponseApi
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemotePagedSourceWrapper
import com.selsario.extensions.postValue

class SearchPostRepository(
        private val searchService: SearchService,
        private val authenticator: Authenticator,
        isAutomaticAction: Boolean = true,
        private val query: String?
) : PagedRepository<Post>(isAutomaticAction) {

    /**
     * Each page request hands its start offset and limit straight to the service. The empty-string
     * fallback never applies here, because onFetch stops before reaching the source when the query
     * is null.
     */
    private val source =
            RemotePagedSourceWrapper<List<Post>, SearchResponseApi>(
                    { start, limit ->
                        authenticator.withOptionalTokens { accessToken, secretToken ->
                            searchService.generalAsync(
                                    start,
                                    limit,
                                    query ?: "",
                                    "tags",
                                    SortBy.DISTANCE,
                                    accessToken,
                                    secretToken,
                            )
                        }
                    }
            ) { it.convert().posts }

    override fun onFetch(
            start: Int,
            limit: Int,
            onSuccess: (List<Post>) -> Unit,
            onError: (String) -> Unit,
            forceNetwork: Boolean
    ) {
        // A null query, which is the Factory's starting value or the result of search(null),
        // yields an empty page with no network call.
        if (query == null) {
            onSuccess(listOf())
        } else {
            source.fetch(start, limit, onSuccess, onError)
        }
    }

    class Factory(
            private val searchService: SearchService,
            private val authenticator: Authenticator
    ) : PagedRepository.Factory<Post>() {

        private var query: String? = null

        override fun create(): DataSource<Int, Post> {
            val repository =
                    SearchPostRepository(
                            searchService,
                            authenticator,
                            isAutomaticAction,
                            query
                    )
            // The query is copied in at construction, so repositories already built keep their old
            // query.
            source.postValue(repository)
            return repository
        }

        fun search(query: String?) {
            this.isAutomaticAction = false
            this.query = query
            reload()
        }
    }
}
