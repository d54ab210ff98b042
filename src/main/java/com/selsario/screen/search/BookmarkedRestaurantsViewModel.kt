/*
 * Pages restaurants from a SavedRestaurantRepository through PagedRepositoryViewModel and changes
 * only the restaurant click handling, where it adds a tracking event.
 */
package com.selsario.screen.search

import com.selsario.auth.Authenticator
import com.selsario.data.Restaurant
import com.selsario.data.source.SavedRestaurantRepository
import com.selsario.data.source.Track
import com.selsario.screen.base.PagedRepositoryViewModel

class BookmarkedRestaurantsViewModel(
        authenticator: Authenticator,
        savedRestaurantRepositoryFactory: SavedRestaurantRepository.Factory
) : PagedRepositoryViewModel<Restaurant, SavedRestaurantRepository.Factory>(authenticator, savedRestaurantRepositoryFactory) {

    /**
     * The tracking call runs first, then the inherited click handling proceeds unchanged.
     */
    override fun onRestaurantClicked(restaurant: Restaurant) {
        Track.openedRestaurantFromBookmark()
        super.onRestaurantClicked(restaurant)
    }

}
