/*
 * Fetches the details of one order, chosen by the id fixed at construction. Each fetch sends
 * orderId with the authenticator's tokens to the delivery service and converts the OrderDetailApi
 * reply with OrderDetailApi::convert. Nothing is loaded from or saved to local storage. The nested
 * Factory extends MemoryCache keyed by order id.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.OrderDetail
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.cache.MemoryCache
import com.selsario.data.source.remote.data.OrderDetailApi
import com.selsario.data.source.remote.service.DeliveryService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class OrderRepository(
    val orderId: Int,
    private val authenticator: Authenticator,
    val deliveryService: DeliveryService
) : NetworkRepository<OrderDetail>() {

    private val ordersSource =
        RemoteSourceWrapper<OrderDetail, OrderDetailApi>({
            // Because orderId is a constructor value, one instance always requests the same order.
            authenticator.withTokens { at, st -> deliveryService.order(orderId, at, st) }
        }, OrderDetailApi::convert)

    override fun onLoad(onLoaded: (OrderDetail?) -> Unit) {
        onLoaded(null)
    }

    override fun onSave(newData: OrderDetail?) {
    }

    override fun onFetch(onSuccess: (OrderDetail) -> Unit, onError: (String) -> Unit) {
        ordersSource.fetch(onSuccess, onError)
    }

    class Factory(
        private val authenticator: Authenticator,
        private val deliveryService: DeliveryService
    ) : MemoryCache<Int, OrderRepository>(
        {
            /**
             * The lambda turns an order id key into a new OrderRepository that shares the
             * factory's authenticator and service.
             */
            OrderRepository(it, authenticator, deliveryService)
        }, 5
    )

    /**
     * The clean value is the conversion of an OrderDetailApi built with its default arguments.
     */
    override fun createCleanValue(): OrderDetail = OrderDetailApi().convert()
}
