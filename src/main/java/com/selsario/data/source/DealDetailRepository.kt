/*
 * Loads one deal's detail from the network by its id, while a load returns only the defaultDeal
 * set on the instance and a save does nothing. Instances are created and held per deal id through
 * the nested Factory.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Deal
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.cache.MemoryCache
import com.selsario.data.source.remote.data.DealApi
import com.selsario.data.source.remote.service.DealsService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class DealDetailRepository(
    private val dealId: Int,
    private val dealsService: DealsService,
    private val authenticator: Authenticator
) : NetworkRepository<Deal>() {

    var defaultDeal: Deal? = null

    /**
     * Calls the deals service with the access and secret tokens from the authenticator, then
     * converts the API model into a Deal.
     */
    private val detailDealSource = RemoteSourceWrapper<Deal, DealApi>(
        { authenticator.withTokens { accessToken, secretToken -> dealsService.getAsync(dealId, accessToken, secretToken)} },
        { it.convert() }
    )

    override fun onFetch(onSuccess: (Deal) -> Unit, onError: (String) -> Unit) {
        detailDealSource.fetch(onSuccess, onError)
    }

    override fun onLoad(onLoaded: (Deal?) -> Unit) {
        // Null unless a caller set defaultDeal beforehand.
        onLoaded(defaultDeal)
    }

    override fun onSave(newData: Deal?) {
    }

    /**
     * Builds repositories keyed by deal id, passing 5 as MemoryCache's second argument.
     */
    class Factory(private val dealsService: DealsService, private val authenticator: Authenticator) :
        MemoryCache<Int, DealDetailRepository>(
            { DealDetailRepository(it, dealsService, authenticator) },
            5
        )

}
