/*
 * Drives the restaurant search screen and keeps two result sources in step: a paged list built
 * through searchRestaurantRepositoryFactory and a non-paged map repository. The fragment arguments
 * seed the listing type and the first query. Text input, place input, camera moves and filter
 * changes all end in updateQuery or updateFilters, which push the same query or filters to both
 * repositories. The map repository also gets its visible window straight from each camera move.
 */
package com.selsario.screen.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selsario.auth.Authenticator
import com.selsario.data.Restaurant
import com.selsario.data.source.SearchRestaurantNoPagedRepository
import com.selsario.data.source.SearchRestaurantRepository
import com.selsario.data.source.local.LocationRepository
import com.selsario.extensions.setValue
import com.selsario.screen.base.PagedSearchViewModel
import com.google.android.gms.maps.model.LatLng

class SearchRestaurantViewModel(
        args: SearchRestaurantFragmentArgs,
        authenticator: Authenticator,
        private val searchRestaurantRepositoryFactory: SearchRestaurantRepository.FilteredFactory,
        private val searchRestaurantMapRepository: SearchRestaurantNoPagedRepository,
        private val locationRepository: LocationRepository
) : PagedSearchViewModel<Restaurant, SearchRestaurantRepository.FilteredFactory>(
        authenticator,
        locationRepository,
        searchRestaurantRepositoryFactory
) {
    val restaurantsDetailMapResult = searchRestaurantMapRepository.data

    val locationString: LiveData<String> = MutableLiveData()

    val userLocation = locationRepository.location

    init {
        listingType.setValue(args.listingType)
        // searchedWord wins over category, and with neither the empty string is used;
        // onSearchInputChanged skips all work when query already holds that text.
        onSearchInputChanged(args.searchedWord ?: args.category ?: "")
    }

    override fun onMenuSwitchClicked() {
        super.onMenuSwitchClicked()

        // A null listingType counts as LIST, so the check is read after
        // super.onMenuSwitchClicked() has run and only the MAP mode continues.
        if ((listingType.value ?: PagedSearchViewModel.ListingType.LIST) != PagedSearchViewModel.ListingType.MAP)
            return

        // In map mode the first loaded restaurant becomes the selection; nothing happens when the
        // data is null or empty.
        data.value?.firstOrNull()?.let(::onItemSelected)
    }

    fun onSwipeRefresh() {
        // Both sources are reloaded so the list and the map pins stay consistent after a
        // pull-to-refresh.
        searchRestaurantRepositoryFactory.reload()
        searchRestaurantMapRepository.reloadNetwork()
    }

    override fun onItemClicked() {
        val restaurant = selectedItem.value ?: return
        onRestaurantClicked(restaurant)
    }

    override fun itemToLocation(item: Restaurant): LatLng = item.position

    override fun onCameraMoved(cameraPosition: LatLng, radius: Float, place: String?): Boolean {
        // The map window is updated on every camera move, even when super reports that nothing
        // else should change.
        searchRestaurantMapRepository.setMapWindow(cameraPosition, radius)

        // When super returns true and place is null the method returns false without requerying;
        // when super returns false it still returns true.
        if (super.onCameraMoved(cameraPosition, radius, place)) {
            locationString.setValue(place ?: return false)
            updateQuery(getQuery())
        }
        return true
    }

    fun onSearchInputChanged(text: String) {
        // Repeated identical text is ignored so the same search is not sent twice.
        if (query.value == text) return
        query.setValue(text)

        updateQuery(text)
        updateScrolling()
    }

    fun onSearchPlaceInputChanged(text: String, place: LatLng?) {
        if (locationString.value == text) return
        locationString.setValue(text)

        // Falls back to the last known location; if both are null the camera stays where it is.
        val location = place ?: locationRepository.lastLocation
        location?.let { moveCamera(it) }

        // getQuery() reissues the current query so the changed place is applied to both
        // repositories.
        updateQuery(getQuery())
        updateScrolling()
    }

    override fun updateQuery(query: String) {
        super.updateQuery(query)
        // The list factory gets location.value, which may be null, while the map repository gets
        // only the text because its area comes from setMapWindow.
        searchRestaurantRepositoryFactory.search(query, location.value)
        searchRestaurantMapRepository.query = query
    }

    override fun updateFilters(filters: SearchFiltersViewModel.Filters) {
        super.updateFilters(filters)
        searchRestaurantMapRepository.filters = filters
        searchRestaurantRepositoryFactory.setFilters(filters)
    }

}
