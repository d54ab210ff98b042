/*
 * Reacts to each cart update by refreshing the item-count text, marking cart dishes in the
 * delivery list, and recomputing the order price.
 */
package com.selsario.screen.restaurant

import com.selsario.R
import com.selsario.data.Cart
import com.selsario.databinding.FragmentRestaurantBinding

internal class CartObserver(
    private val binding: FragmentRestaurantBinding,
    private val fragment: RestaurantFragment
) : (Cart) -> Unit {
    override fun invoke(cart: Cart) {
        val quantity = cart.countItems()
        // Exactly one item uses the singular string with no number; any other count, zero
        // included, is formatted into the plural string.
        binding.orderItemsCount.text = if (quantity == 1)
            fragment.getString(R.string.cart_item)
        else
            fragment.getString(R.string.cart_items, quantity)

        // Duplicate dish ids collapse into one entry through toSet.
        fragment.deliveryDishesAdapter.setCartDishes(cart.cartItems.map { it.dishId }.toSet())
        fragment.setOrderPrice(cart, fragment.viewModel.restaurant.value)
    }
}
