/*
 * Supplies the paged list of restaurants for the delivering screen, reusing
 * PagedRepositoryViewModel for paging and feeding the repository factory the user's location and
 * the chosen delivery address. Both values reach the factory as a side effect of the mapped
 * LiveData, so the factory only sees them while those LiveData are observed.
 */
package com.selsario.screen.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.selsario.auth.Authenticator
import com.selsario.data.Address
import com.selsario.data.Restaurant
import com.selsario.data.source.AddressesRepository
import com.selsario.data.source.DeliveringRestaurantRepository
import com.selsario.data.source.Track
import com.selsario.data.source.local.LocationRepository
import com.selsario.screen.base.PagedRepositoryViewModel
import com.google.android.gms.maps.model.LatLng

class DeliveringRestaurantsViewModel(
    authenticator: Authenticator,
    deliveringRestaurantRepository: DeliveringRestaurantRepository.Factory,
    locationRepository: LocationRepository,
    addressesRepository: AddressesRepository
) : PagedRepositoryViewModel<Restaurant, DeliveringRestaurantRepository.Factory>(
    authenticator,
    deliveringRestaurantRepository
) {

    // Passes every location update on to the repository before exposing it
    val location: LiveData<LatLng> = Transformations.map(locationRepository.location) {
        // Transformations.map runs this block only while location has an active observer; with no
        // observer, usersLocation is never updated.
        deliveringRestaurantRepository.usersLocation = it
        return@map it
    }

    // Passes the chosen delivery address on to the repository; its location takes precedence
    val address: LiveData<Address?> = Transformations.map(addressesRepository.current) {
        // The same rule holds here: address must be observed for the factory to receive the
        // current address.
        deliveringRestaurantRepository.address = it
        return@map it
    }

    override fun onRestaurantClicked(restaurant: Restaurant) {
        // The tracking event is recorded before the base class handles the click.
        Track.openedRestaurantFromDelivering()
        super.onRestaurantClicked(restaurant)
    }
}
