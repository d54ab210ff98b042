/*
 * Serves deals page by page to Android Paging, filtered by a search query and reward type. Each
 * DealsRepository is a DataSource fixed to one query and one reward type. It fetches pages through
 * a wrapper that converts API items and keys them by id. Factory keeps the current filter, creates
 * a fresh repository on each create(), and publishes it through source. Changing the filter calls
 * reload() so a new repository picks up the values.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.Deal
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.DealApi
import com.selsario.data.source.remote.service.DealsService
import com.selsario.data.source.remote.wrapper.RemotePagedListSourceWrapper
import com.selsario.extensions.postValue

class DealsRepository(
        private val authenticator: Authenticator,
        val dealsService: DealsService,
        val rewardType: Deal.RewardType,
        val query: String?,
        isAutomaticAction: Boolean = true
) : PagedRepository<Deal>(isAutomaticAction) {

    /**
     * A null query is sent as an empty string. withOptionalTokens passes tokens for the request
     * whether or not they are present.
     */
    private val dealsFilterSource = RemotePagedListSourceWrapper<Deal, DealApi>(
            onFetch = { start, limit ->
                authenticator.withOptionalTokens { accessToken, secretToken -> dealsService.filter(start = start, size = limit, query = query.orEmpty(), type = rewardType, accessToken = accessToken, secretToken = secretToken) }
            },
            mapItem = { it.convert() },
            itemId = { it.id }
    )

    /**
     * forceNetwork is ignored: every page comes from the filter service call.
     */
    override fun onFetch(start: Int, limit: Int, onSuccess: (List<Deal>) -> Unit, onError: (String) -> Unit, forceNetwork: Boolean) {
        dealsFilterSource.fetch(start, limit, onSuccess, onError)
    }

    /**
     * Holds the mutable filter state, because each created repository copies it at creation.
     */
    class Factory(
            private val authenticator: Authenticator,
            private val dealsService: DealsService
    ) : PagedRepository.Factory<Deal>() {

        private var query: String? = null
        var rewardType: Deal.RewardType = Deal.RewardType.EARN
            set(value) {
                if (field == value) return
                field = value
                reload()
            }

        /**
         * Reads rewardType and query at this moment, so later changes only take effect after
         * reload() builds a new source.
         */
        override fun create(): DataSource<Int, Deal> {
            val source = DealsRepository( authenticator, dealsService, rewardType, query = query, isAutomaticAction = isAutomaticAction)
            this.source.postValue(source)
            return source
        }

        /**
         * isAutomaticAction is turned off even when the query is unchanged. The reload happens
         * only on a real change, for example going from "pizza" to "sushi".
         */
        fun search(query: String?) {
            isAutomaticAction = false
            if (this.query == query) return
            this.query = query
            reload()
        }

    }

}
