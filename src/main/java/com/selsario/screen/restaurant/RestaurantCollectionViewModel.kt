/*
 * Backs a restaurant collection screen: it gets the collection's repository from the factory,
 * hands it to RepositoryViewModel, and exposes the repository data as restaurants, plus the user's
 * last location.
 */
package com.selsario.screen.restaurant

import androidx.lifecycle.LiveData
import com.selsario.auth.Authenticator
import com.selsario.data.Restaurant
import com.selsario.data.source.SearchCollectionRepository
import com.selsario.data.source.local.LocationRepository
import com.selsario.screen.base.RepositoryViewModel
import com.google.android.gms.maps.model.LatLng

class RestaurantCollectionViewModel(
    collectionId: Int,
    authenticator: Authenticator,
    searchCollectionRepository: SearchCollectionRepository.Factory,
    private val locationRepository: LocationRepository,
) : RepositoryViewModel<SearchCollectionRepository>(
    authenticator,
    searchCollectionRepository.get(collectionId),
) {
    /**
     * Read once, on first access, and then kept; later location changes are not seen.
     */
    val usersLocation: LatLng? by lazy { locationRepository.lastLocation }
    val restaurants: LiveData<List<Restaurant>> = searchCollectionRepository.get(collectionId).data
}
