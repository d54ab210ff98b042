/*
 * Forwards a Restaurant to SearchInputViewModel.onRestaurantClicked; the receiver must be that
 * view model, else ClassCastException.
 */
package com.selsario.screen.search

import com.selsario.data.Restaurant

internal class RestaurantClickHandler(private val receiver: Any) : (Restaurant) -> Unit {
    override fun invoke(restaurant: Restaurant) = (receiver as SearchInputViewModel).onRestaurantClicked(restaurant)
}
