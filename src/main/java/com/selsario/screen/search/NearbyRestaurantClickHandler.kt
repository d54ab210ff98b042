/*
 * Passes a tapped Restaurant to SearchInputViewModel.onRestaurantClicked; a receiver of any other
 * type throws ClassCastException.
 */
package com.selsario.screen.search

import com.selsario.data.Restaurant

internal class NearbyRestaurantClickHandler(private val receiver: Any) : (Restaurant) -> Unit {
    override fun invoke(restaurant: Restaurant) = (receiver as SearchInputViewModel).onRestaurantClicked(restaurant)
}
