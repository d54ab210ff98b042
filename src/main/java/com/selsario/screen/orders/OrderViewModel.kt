/*
 * Backs the orders screen with two lists: history orders from the repository held by
 * RepositoryViewModel and active orders from a second repository. Swipe-refresh and retry run the
 * base behaviour first and then reload active orders from the network, and a click on either kind
 * of order opens the same detail screen by order id.
 */
package com.selsario.screen.orders

import androidx.lifecycle.LiveData
import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.Order
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.OrderHistoryRepository
import com.selsario.screen.base.RepositoryViewModel

class OrderViewModel(
    authenticator: Authenticator,
    historyRepository: OrderHistoryRepository,
    private val activeRepository: OrderActiveRepository
) : RepositoryViewModel<OrderHistoryRepository>(authenticator, historyRepository) {

    val activeOrders = activeRepository.data

    val historyOrders = repository.data

    fun onActiveOrderClicked(activeOrder: Order) {
        navigate(MainNavigationDirections.actionOrderDetail(activeOrder.id))
    }

    fun onPastOrderClicked(pastOrder: Order) {
        navigate(MainNavigationDirections.actionOrderDetail(pastOrder.id))
    }

    /**
     * Lets callers outside the swipe gesture reload both sources through onSwipeReload.
     */
    fun shouldReload() {
        onSwipeReload()
    }

    override fun onSwipeReload() {
        super.onSwipeReload()
        activeRepository.reloadNetwork()
    }

    override fun onRetryClick() {
        super.onRetryClick()
        activeRepository.reloadNetwork()
    }
}
