/*
 * Exposes one order's details from a repository picked by the order id in the navigation
 * arguments, opens the order's restaurant once it is known, and answers every back press with a
 * true result.
 */
package com.selsario.screen.orders

import androidx.lifecycle.LiveData
import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.OrderDetail
import com.selsario.data.source.OrderRepository
import com.selsario.screen.base.RepositoryViewModel

class OrderDetailViewModel(
    args: OrderDetailFragmentArgs,
    authenticator: Authenticator,
    orderRepositoryFactory: OrderRepository.Factory
) : RepositoryViewModel<OrderRepository>(
    authenticator,
    orderRepositoryFactory[args.orderId]
) {

    /**
     * Refers to the repository's own LiveData, so observers see its updates directly.
     */
    val order: LiveData<OrderDetail> = repository.data

    fun openRestaurant() {
        // Does nothing while the order, its restaurant or the restaurant id is null.
        order.value?.restaurant?.id?.let { id ->
            navigate(MainNavigationDirections.actionRestaurant(id))
        }
    }

    /**
     * fromToolbar is ignored; both paths send a true result and return true.
     */
    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        navigateBackWithResult(true)
        return true
    }
}
