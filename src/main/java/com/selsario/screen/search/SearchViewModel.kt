/*
 * Backs the search home screen by exposing LiveData from several repositories and turning clicks
 * into navigation actions. The home sections are filtered so that only sections holding data reach
 * the view. The location and selectedAddress mappings also pass each new value into the delivering
 * repository, so that repository is only updated while those LiveData are observed. Location
 * permission and the location-enabled flag are tracked separately, and the error layout is hidden
 * once both are satisfied.
 */
package com.selsario.screen.search

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.Collection
import com.selsario.data.HomeCategory
import com.selsario.data.Label
import com.selsario.data.Restaurant
import com.selsario.data.SearchMainItem
import com.selsario.data.source.AddressesRepository
import com.selsario.data.source.DeliveringRestaurantNoPagedRepository
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.data.source.SavedRestaurantNoPagedRepository
import com.selsario.data.source.SearchCollectionsRepository
import com.selsario.data.source.SearchHomeCategoriesRepository
import com.selsario.data.source.SearchHomeRepository
import com.selsario.data.source.SearchLabelRepository
import com.selsario.data.source.Track
import com.selsario.data.source.local.LocationRepository
import com.selsario.extensions.Event
import com.selsario.extensions.setValue
import com.selsario.screen.base.RepositoryViewModel
import com.selsario.screen.delivery.CartFragmentDirections

class SearchViewModel(
    authenticator: Authenticator,
    homeRepository: SearchHomeRepository,
    private val locationRepository: LocationRepository,
    private val savedRestaurantRepository: SavedRestaurantNoPagedRepository,
    private val deliveringRestaurantNoPagedRepository: DeliveringRestaurantNoPagedRepository,
    private val activeOrderRepository: OrderActiveRepository,
    searchHomeCategoriesRepository: SearchHomeCategoriesRepository,
    collectionsRepository: SearchCollectionsRepository,
    labelRepository: SearchLabelRepository,
    addressesRepository: AddressesRepository,
    remoteConfigRepository: RemoteConfigRepository
) : RepositoryViewModel<SearchHomeRepository>(authenticator, homeRepository) {

    /**
     * Drops sections whose data is empty and keeps the order; for example, three sections with the
     * middle one empty yield two items.
     */
    val data: LiveData<List<SearchMainItem>> = Transformations.map(homeRepository.data) {
        val list = mutableListOf<SearchMainItem>()
        it.forEach { item -> if (item.data.isNotEmpty()) list.add(item) }
        list
    }

    val dishes = searchHomeCategoriesRepository.data

    val bookmarked = savedRestaurantRepository.data

    val delivering = deliveringRestaurantNoPagedRepository.data

    val collections = collectionsRepository.data

    val labels = labelRepository.data

    val location = Transformations.map(locationRepository.location) {
        // This runs as a side effect of the map, so the delivering repository only gets the
        // location while something observes location.
        deliveringRestaurantNoPagedRepository.usersLocation = it
        it
    }

    /**
     * Holds a one-element list with the fine location permission each time onAllowLocationClick
     * runs.
     */
    val requestPermissions: LiveData<Event<List<String>>> = MutableLiveData()

    /**
     * This class only ever sets it to false.
     */
    val showErrorLayout: LiveData<Boolean> = MutableLiveData()

    /**
     * Exposes the repository's current address as read-only LiveData and passes it on to the
     * delivering repository while observed.
     */
    val selectedAddress = Transformations.map(addressesRepository.current) {
        deliveringRestaurantNoPagedRepository.address = it
        it
    }

    val config = remoteConfigRepository.data

    override fun onSwipeReload() {
        super.onSwipeReload()
        savedRestaurantRepository.reloadNetwork()
        deliveringRestaurantNoPagedRepository.reloadNetwork()
        activeOrderRepository.reloadNetwork()
    }

    fun onAllowLocationClick() {
        requestPermissions.setValue(Event(listOf(Manifest.permission.ACCESS_FINE_LOCATION)))
    }

    fun onDeliveryRestaurantClicked(restaurant: Restaurant) {
        onRestaurantClicked(restaurant)
    }

    fun onShowMoreDeliveryClicked() {
        navigate(MainNavigationDirections.actionDeliveringRestaurants())
    }

    fun onBookmarkedRestaurantClicked(restaurant: Restaurant) {
        // Only bookmark openings are tracked; delivery restaurant clicks go straight to
        // onRestaurantClicked.
        Track.openedRestaurantFromBookmark()
        onRestaurantClicked(restaurant)
    }

    fun onShowMoreBookmarkedClicked() {
        navigate(MainNavigationDirections.actionBookmarkedRestaurants())
    }

    fun onCategoryClicked(category: HomeCategory) {
        // Categories and labels use the same destination; a label passes searchedWord, which the
        // search screen prefers over category.
        navigate(MainNavigationDirections.actionSearchRestaurant(category = category.searchname))
    }

    fun onCollectionClicked(collection: Collection) {
        navigate(MainNavigationDirections.actionRestaurantCollection(collection.id))
    }

    fun onLabelClicked(label: Label) {
        navigate(MainNavigationDirections.actionSearchRestaurant(searchedWord = label.searchname))
    }

    fun onSearchClicked() {
        navigate(MainNavigationDirections.actionSearchInput())
    }

    /**
     * Both start unmet, so the error layout stays as it is until both callbacks have reported
     * success.
     */
    private var enabledLocation = false
    private var grantedPermissions: List<String> = listOf()

    fun onPermissionsGranted(granted: List<String>) {
        Track.permissionUpdate()
        // The granted list is replaced, not merged, with each callback.
        grantedPermissions = granted
        checkLocationRequirements()
    }

    fun onLocationEnableChanged(enabled: Boolean) {
        enabledLocation = enabled
        checkLocationRequirements()
    }

    /**
     * Only hides the error layout; when a condition fails, nothing is shown again from here.
     */
    private fun checkLocationRequirements() {
        if (
            enabledLocation &&
            grantedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            showErrorLayout.setValue(false)
        }
    }

    fun onChangeAddressClicked() {
        // This uses CartFragmentDirections, unlike the other handlers, which use
        // MainNavigationDirections.
        navigate(CartFragmentDirections.actionDeliveryAddresses())
    }
}
