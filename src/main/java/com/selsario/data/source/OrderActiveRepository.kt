/*
 * Serves the server's list of active orders and derives one active order from it. Fetching goes
 * through a remote source wrapper that adds auth tokens and converts each response item, and
 * nothing is stored locally.
 */
package com.selsario.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.selsario.auth.Authenticator
import com.selsario.data.Order
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.remote.service.DeliveryService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

/**
 * Repository for active order. Repository is responsible to fetch data from server and offer it as LiveData.
 *
 * @property authenticator Authenticator instance for all auth operations
 */
class OrderActiveRepository(
    private val authenticator: Authenticator,
    internal val deliveryService: DeliveryService,
    private val orderRepositoryFactory: OrderRepository.Factory
) : NetworkRepository<List<Order>>() {

    private val activeOrdersSource = RemoteSourceWrapper(
        onFetch = { authenticator.withTokens { at, st -> deliveryService.activeOrders(at, st) } },
        mapResponse = { it.map { responseApi -> responseApi.convert() } }
    )

    /**
     * Takes the first order of the list, or null when it is empty. For a non-empty list it also
     * reloads that order's own repository from the network each time the mapping runs, which
     * LiveData does only while the result is observed.
     */
    val active: LiveData<Order?> = Transformations.map(data) {
        val order = it.firstOrNull()
        order?.let {
            orderRepositoryFactory.get(order.id).reloadNetwork()
            order
        }
    }

    /**
     * Reports null, since onSave stores nothing.
     */
    override fun onLoad(onLoaded: (List<Order>?) -> Unit) {
        onLoaded(null)
    }

    override fun onFetch(onSuccess: (List<Order>) -> Unit, onError: (String) -> Unit) {
        activeOrdersSource.fetch(onSuccess, onError)
    }

    /**
     * An empty list makes active yield null.
     */
    override fun createCleanValue(): List<Order> {
        return emptyList()
    }

    override fun onSave(newData: List<Order>?) {
        // no caching, empty implementation
    }
}
