package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.DealTransactionApi
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.service.DealsService
import com.selsario.data.source.remote.wrapper.RemotePagedListSourceWrapper
import com.selsario.extensions.postValue
import kotlinx.coroutines.Deferred

class DealTransactionRepository(private val authenticator: Authenticator,
                                private val dealsService: DealsService,
                                private val query: String?,
                                isAutomaticAction: Boolean = true) : PagedRepository<DealTransaction>(isAutomaticAction) {

    /**
     * History uses optional tokens, so the request goes out even when the tokens are null; items
     * are keyed by id. A null query is left out of the request.
     */
    private val historySource = RemotePagedListSourceWrapper<DealTransaction, DealTransactionApi>(
            onFetch = { start: Int, limit: Int ->
                authenticator.withOptionalTokens { at: String?, st: String? ->
                    dealsService.history(start, limit, query, at, st)
                }
            },
            mapItem = {
                it.convert()
            },
            itemId = {
                it.id
            }
    )

    override fun onFetch(start: Int, limit: Int, onSuccess: (List<DealTransaction>) -> Unit,
                         onError: (String) -> Unit, forceNetwork: Boolean) {
        historySource.fetch(start, limit, onSuccess, onError);
    }

    class Factory(private val authenticator: Authenticator,
                  private val dealsService: DealsService) :
            PagedRepository.Factory<DealTransaction>() {

        /**
         * Every assignment reloads, even if the value has not changed.
         */
        var action: Deal.RewardType = Deal.RewardType.EARN
            set(value) {
                field = value
                reload()
            }

        private var query: String? = null
            set(value) {
                // Setting the same query again returns early, so repeated identical searches never
                // trigger a reload.
                if (field == value)
                    return
                field = value
                reload()
            }

        override fun create(): DataSource<Int, DealTransaction> {
            // Each reload builds a fresh repository with the current query and isAutomaticAction
            // and posts it to source, so observers always track the newest instance.
            val repository = DealTransactionRepository(authenticator, dealsService, query, isAutomaticAction)
            source.postValue(repository)
            return repository
        }

        fun search(query: String?) {
            // This must come before the query assignment, because that setter reloads and the
            // repository it creates reads isAutomaticAction.
            isAutomaticAction = false
            this.query = query
        }
    }
}
