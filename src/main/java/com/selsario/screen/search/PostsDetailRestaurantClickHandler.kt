/*
 * Forwards a Restaurant to SearchInputViewModel.onRestaurantClicked, the same target as
 * RestaurantClickHandler and NearbyRestaurantClickHandler.
 */
package com.selsario.screen.search

import com.selsario.data.Restaurant

internal class PostsDetailRestaurantClickHandler(private val receiver: Any) : (Restaurant) -> Unit {
    override fun invoke(restaurant: Restaurant) = (receiver as SearchInputViewModel).onRestaurantClicked(restaurant)
}
