/*
 * Backs the restaurant gallery screen: the restaurantId from the navigation arguments selects the
 * repository through the factory, the repository's data is exposed as media, and tapping an item
 * navigates to the media detail at that item's position.
 */
package com.selsario.screen.restaurant

import androidx.lifecycle.LiveData
import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.Media
import com.selsario.data.RestaurantMedia
import com.selsario.data.source.RestaurantGalleryRepository
import com.selsario.screen.base.RepositoryViewModel

open class RestaurantGalleryViewModel(
    private val args: RestaurantGalleryFragmentArgs,
    authenticator: Authenticator,
    restaurantGalleryRepositoryFactory: RestaurantGalleryRepository.Factory
) : RepositoryViewModel<RestaurantGalleryRepository>(
    authenticator, restaurantGalleryRepositoryFactory[args.restaurantId]
) {
    val media: LiveData<List<RestaurantMedia>> = repository.data

    fun onItemClick(item: Media) {
        // If the list has not loaded yet and is null, the index is 0; if the item is not in the
        // list, indexOf returns -1, and that value is passed on unchanged.
        val index = media.value?.indexOf(item) ?: 0
        navigate(MainNavigationDirections.actionRestaurantMediaDetail(args.restaurantId, index))
    }
}
