/*
 * Fetches the status of one deal's transaction from the deals service using the user's tokens,
 * converts the API result into a DealTransaction for the network repository base, and exposes a
 * Factory that builds one repository per deal id.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.DealTransaction
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.cache.MemoryCache
import com.selsario.data.source.remote.data.DealTransactionApi
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.service.DealsService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper
import kotlinx.coroutines.Deferred

class DealTransactionDetailRepository(private val dealId: Int,
                                      private val dealsService: DealsService,
                                      private val authenticator: Authenticator)
    : NetworkRepository<DealTransaction?>() {

    /**
     * Calls getStatus for this dealId with both tokens from the authenticator, then turns each
     * response into a DealTransaction with convert().
     */
    private val detailDealSource = RemoteSourceWrapper<DealTransaction, DealTransactionApi>(
            onFetch = {
                authenticator.withTokens { at: String, st: String ->
                    dealsService.getStatus(dealId, at, st)
                }
            },
            mapResponse = {
                it.convert()
            }
    )

    override fun onFetch(onSuccess: (DealTransaction?) -> Unit, onError: (String) -> Unit) {
        detailDealSource.fetch(onSuccess) {
            // Clear the data before reporting the error
            onSuccess(null)
            onError(it)
        }
    }

    /**
     * onLoad returns this value unchanged, and it stays null unless a caller assigns it.
     */
    var defaultDealTransaction: DealTransaction? = null

    override fun onLoad(onLoaded: (DealTransaction?) -> Unit) {
        onLoaded(defaultDealTransaction)
    }

    /**
     * Fetched data is never stored here, so later loads see only defaultDealTransaction.
     */
    override fun onSave(newData: DealTransaction?) {}

    /**
     * Passes MemoryCache a builder keyed by deal id and the number 5.
     */
    class Factory(
            private val dealsService: DealsService,
            private val authenticator: Authenticator
    ) : MemoryCache<Int, DealTransactionDetailRepository>({ dealId ->
        DealTransactionDetailRepository(dealId, dealsService, authenticator)
    }, 5)
}
