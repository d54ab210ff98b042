/*
 * Holds one non-paged list of deals for the selected reward type and sends new bills and deal
 * spends to the deals service. The base NetworkRepository drives loading through onLoad and
 * onFetch. onFetch hands the work to remoteSource, which asks for the first 20 deals of the
 * current rewardType and converts each API item to a Deal. The two actions each go through their
 * own RemoteActionWrapper, which maps the model to its API form before the service call.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Deal
import com.selsario.data.NewBill
import com.selsario.data.SpendDeal
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.remote.data.DealApi
import com.selsario.data.source.remote.data.NewBillApi
import com.selsario.data.source.remote.data.SpendDealApi
import com.selsario.data.source.remote.service.DealsService
import com.selsario.data.source.remote.wrapper.RemoteActionWrapper
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class DealsNoPagedRepository(
        private val authenticator: Authenticator,
        val dealsService: DealsService
) : NetworkRepository<List<Deal>>() {

    override fun createCleanValue(): List<Deal> = listOf()

    /**
     * Changing the reward type reloads from the network. Assigning the value it already has
     * returns early, so there is no extra request.
     */
    var rewardType: Deal.RewardType = Deal.RewardType.EARN
        set(value) {
            if (field == value) return
            field = value
            reloadNetwork()
        }

    /**
     * Wraps a NewBill as NewBillApi and posts it with the user's access and secret tokens.
     */
    private val billSaver = RemoteActionWrapper<NewBill, NewBillApi>(
            onSave = { data ->
                authenticator.withTokens { accessToken, secretToken -> dealsService.createAsync(data, accessToken, secretToken) }
            },
            mapRequest = { NewBillApi(it) }
    )

    /**
     * Same pattern as billSaver, but for spending a deal through dealsService.spend.
     */
    private val spendSaver = RemoteActionWrapper<SpendDeal, SpendDealApi>(
            onSave = { data ->
                authenticator.withTokens { accessToken, secretToken -> dealsService.spend(data, accessToken, secretToken) }
            },
            mapRequest = { SpendDealApi(it) }
    )

    /**
     * When a user is logged in, the request carries their tokens. Otherwise it sends null tokens.
     * Either way it asks for start 0 and size 20, so at most the first page of deals is requested.
     */
    private val remoteSource = RemoteSourceWrapper<List<Deal>, List<DealApi>>(
            onFetch = {
                authenticator.withTokens(
                        logged = { accessToken, secretToken -> dealsService.getAsync(start = 0, size = 20, type = rewardType, accessToken = accessToken, secretToken = secretToken) },
                        notLogged = { dealsService.getAsync(start = 0, size = 20, type = rewardType, accessToken = null, secretToken = null) }
                )
            },

            mapResponse = { list -> list.map { it.convert() } }
    )

    override fun onSave(newData: List<Deal>?) {
    }

    override fun onFetch(onSuccess: (List<Deal>) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess, onError)
    }

    /**
     * Always hands back null, so this repository supplies no locally stored list.
     */
    override fun onLoad(onLoaded: (List<Deal>?) -> Unit) {
        onLoaded.invoke(null)
    }

    /**
     * The caller's callbacks are passed straight to the wrapper, so success carries no data.
     */
    fun sendBill(bill: NewBill, onSuccess: () -> Unit, onError: (String) -> Unit) = billSaver.perform(bill, onSuccess, onError)

    fun spendDeal(deal: SpendDeal, onSuccess: () -> Unit, onError: (String) -> Unit) = spendSaver.perform(deal, onSuccess, onError)


}
