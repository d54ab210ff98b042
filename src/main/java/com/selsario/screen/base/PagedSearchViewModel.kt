/*
 * Holds the search screen's state for both its list and its map: query, filters, selected item,
 * listing type and map location, each exposed as read-only LiveData and written through setValue.
 * User actions arrive as on* callbacks that read the current filters (or Filters.INIT), build a
 * changed clone and store it through updateFilters, which subclasses may override. A nearest sort
 * needs fine location: without it, the request is remembered, a permission event is raised, and
 * onPermissionsGranted replays it. Camera moves go through moveCamera, which records the target
 * before emitting mapMove.
 */
package com.selsario.screen.base

import android.Manifest
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.SortBy
import com.selsario.data.source.Track
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.local.LocationRepository
import com.selsario.extensions.Event
import com.selsario.extensions.distanceTo
import com.selsario.extensions.setValue
import com.selsario.screen.search.SearchFiltersViewModel
import com.google.android.gms.maps.model.LatLng

abstract class PagedSearchViewModel<I, T : PagedRepository.Factory<I>>(
    authenticator: Authenticator,
    private val locationRepository: LocationRepository,
    repositoryFactory: T
) : PagedRepositoryViewModel<I, T>(authenticator, repositoryFactory) {

    /**
     * Each type carries the drawable shown for it, and inverse returns the other one, so the menu
     * switch toggles between the two.
     */
    enum class ListingType(val icon: Int) {

        LIST(R.drawable.ic_list),
        MAP(R.drawable.ic_map);

        fun inverse(): ListingType = when (this) {
            LIST -> MAP
            else -> LIST
        }

    }

    val selectedItem: LiveData<I> = MutableLiveData()
    val requestPermissions: LiveData<Event<List<String>>> = MutableLiveData()
    val listingType: LiveData<ListingType> = MutableLiveData()
    val disabledScrolling: LiveData<Boolean> = MutableLiveData()
    val query: LiveData<String> = MutableLiveData()
    val filters: LiveData<SearchFiltersViewModel.Filters> = MutableLiveData()
    val initMap: LiveData<Event<Boolean>> = MutableLiveData()
    val mapMove: LiveData<Event<LatLng>> = MutableLiveData()
    val location: LiveData<LatLng> = MutableLiveData()
    /**
     * Collects every permission reported as granted. Nothing here removes entries, and repeated
     * grants may add duplicates, which contains ignores.
     */
    private val grantedPermissions = mutableListOf<String>()

    var locationPermissionGranted: Boolean = false

    /**
     * Read from the repository once, on first access. Later updateLocation calls do not change
     * this value.
     */
    val usersLocation: LatLng? by lazy { locationRepository.lastLocation }

    /**
     * Set when a nearest sort is asked for before fine location is granted, so
     * onPermissionsGranted can replay it.
     */
    private var wantNearest: Boolean = false

    init {
        // Starting in LIST gives the switch and updateScrolling a defined state.
        listingType.setValue(ListingType.LIST)
    }

    open fun onPermissionsGranted(granted: List<String>) {
        // Grants must be recorded before the replay below, or onSortByNearestClicked would find no
        // permission and request it again.
        grantedPermissions.addAll(granted)
        Track.permissionUpdate()
        if (granted.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            initMap.setValue(Event(true))
            if (wantNearest) {
                onSortByNearestClicked()
                wantNearest = false
            }
        }
    }

    fun onFiltersChanged(filters: SearchFiltersViewModel.Filters) {
        // The distance sort is still applied at once; the permission request runs alongside it
        // rather than holding it back.
        if (filters.sort == SortBy.DISTANCE) {
            requestPermissions.setValue(Event(listOf(Manifest.permission.ACCESS_FINE_LOCATION)))
        }
        updateFilters(filters)
    }

    open fun onMenuSwitchClicked() {
        // An unset type counts as LIST, so the first switch gives MAP, which disables scrolling.
        val type = (listingType.value ?: ListingType.LIST).inverse()
        listingType.setValue(type)
        updateScrolling()
    }

    fun onAllFiltersClicked() {
        val filters = filters.value ?: SearchFiltersViewModel.Filters.INIT
        navigate(MainNavigationDirections.actionSearchFilters(filters))
    }

    // Returns false when the camera stayed near the current location, which is then updated
    open fun onCameraMoved(cameraPosition: LatLng, radius: Float, place: String?): Boolean {
        return if (distanceTo(cameraPosition, location.value) < LocationRepository.EPSILON) {
            location.setValue(cameraPosition)
            false
        } else {
            true
        }
    }

    fun onMyLocationChanged(location: Location) {
        locationRepository.updateLocation(LatLng(location.latitude, location.longitude))
    }

    fun onItemSelected(item: I) {
        // An item with no location is selected without moving the camera.
        itemToLocation(item)?.let { moveCamera(it) }
        selectedItem.setValue(item)
    }

    fun onMarkerClicked(tag: I) {
        onItemSelected(tag)
    }

    abstract fun onItemClicked()

    fun onNowOpenClicked() {
        val filter = getFilters()
        // Each tap flips the flag, so a second tap undoes the first.
        updateFilters(filter.clone(onlyOpened = !filter.onlyOpened))
    }

    fun onHomeDeliveryClicked() {
        val filter = getFilters()
        updateFilters(filter.clone(deliveryOnly = !filter.deliveryOnly))
    }

    fun onSortFilterClicked() {
        val filter = getFilters()
        // A null sort clears the sort order.
        updateFilters(filter.clone(sort = null))
    }

    fun onSortByNearestClicked() {
        // With the permission held, the sort applies now. Otherwise the request waits for the
        // grant.
        if (grantedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            val filter = getFilters()
            updateFilters(filter.clone(sort = SortBy.DISTANCE))
        } else {
            wantNearest = true
            requestPermissions.setValue(Event(listOf(Manifest.permission.ACCESS_FINE_LOCATION)))
        }
    }

    fun onSortByRatingClicked() {
        val filter = getFilters()
        updateFilters(filter.clone(sort = SortBy.RATING))
    }

    protected abstract fun itemToLocation(item: I): LatLng?

    protected open fun getQuery(): String {
        return query.value ?: ""
    }

    protected open fun updateQuery(query: String) {
        this.query.setValue(query)
    }

    protected open fun getFilters(): SearchFiltersViewModel.Filters {
        return filters.value ?: SearchFiltersViewModel.Filters.INIT
    }

    protected open fun updateFilters(filters: SearchFiltersViewModel.Filters) {
        this.filters.setValue(filters)
    }

    protected fun updateScrolling() {
        // Scrolling is disabled only in the MAP listing.
        val disabled = listingType.value == ListingType.MAP
        this.disabledScrolling.setValue(disabled)
    }

    protected fun moveCamera(toLocation: LatLng) {
        // Location is set before mapMove fires. When the map then reports reaching this target,
        // onCameraMoved finds it within EPSILON and returns false.
        location.setValue(toLocation)
        mapMove.setValue(Event(toLocation))
    }

}
