/*
 * Supplies order history only from the network. Each fetch calls the delivery service's
 * historyOrders with both tokens from the authenticator and converts every returned OrderApi into
 * an Order. Loading always reports null, and saving keeps nothing.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Order
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.remote.data.OrderApi
import com.selsario.data.source.remote.service.DeliveryService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class OrderHistoryRepository(
    private val authenticator: Authenticator,
    val deliveryService: DeliveryService
) : NetworkRepository<List<Order>>() {

    private val ordersSource =
        RemoteSourceWrapper<List<Order>, List<OrderApi>>({
            // withTokens supplies the two tokens to the request, and the second lambda below maps
            // the reply list one element at a time.
            authenticator.withTokens { at, st -> deliveryService.historyOrders(at, st) }
        }, { it.map { api -> api.convert() } })

    override fun onLoad(onLoaded: (List<Order>?) -> Unit) {
        onLoaded(null)
    }

    override fun onSave(newData: List<Order>?) {
    }

    override fun onFetch(onSuccess: (List<Order>) -> Unit, onError: (String) -> Unit) {
        ordersSource.fetch(onSuccess, onError)
    }

    /**
     * The clean value is an empty list rather than null.
     */
    override fun createCleanValue(): List<Order> = emptyList()

}
