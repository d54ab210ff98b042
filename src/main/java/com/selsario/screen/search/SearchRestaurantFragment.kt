/*
 * Runs a restaurant search screen that shows results either as a list or as markers on a Google
 * map, and switches between the two through a toolbar menu item. User actions go to
 * SearchRestaurantViewModel: the two search fields, filter chips, pull to refresh, map camera
 * moves and marker taps. The fragment then renders the view model's LiveData back into views. A
 * shared Geolocation turns place text into a position and a camera target into place text, and
 * both run as coroutines held in one job, so a newer request cancels an older one. Map observers
 * are only registered once getMapAsync delivers the map to onMapReady.
 */
package com.selsario.screen.search

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.Restaurant
import com.selsario.data.SortBy
import com.selsario.data.source.local.LocationRepository
import com.selsario.databinding.FragmentSearchRestaurantBinding
import com.selsario.extensions.Geolocation
import com.selsario.extensions.afterTextChangedDelayed
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.distanceTo
import com.selsario.extensions.distanceToString
import com.selsario.extensions.postValue
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.setOnCameraMoveDelayedListener
import com.selsario.extensions.toRatingColor
import com.selsario.extensions.toRatingString
import com.selsario.extensions.toTime12
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.PagedSearchViewModel
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PERMISSIONS_REQUEST_CODE
import com.selsario.screen.base.checkPermissions
import com.selsario.screen.base.checkPermissionsAndRequest
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.setupMenu
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.adapter.RestaurantDetailAdapter
import com.selsario.screen.widget.DividerItemDecorator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchRestaurantFragment :
    PageFragment(R.layout.fragment_search_restaurant),
    OnMapReadyCallback,
    NavigationResult {

    private val args: SearchRestaurantFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentSearchRestaurantBinding::bind)
    /**
     * Koin builds the view model with the navigation arguments as its parameter, so args is read
     * when viewModel is first accessed and the fragment must have its arguments by then.
     */
    override val viewModel by viewModel<SearchRestaurantViewModel> { parametersOf(args) }
    /**
     * Built with the fragment's lifecycleScope; its geocoder is only assigned in onViewCreated,
     * because a Geocoder needs a context.
     */
    internal var geolocation: Geolocation = Geolocation(lifecycleScope)

    private var mapFragment: SupportMapFragment? = null
    /**
     * The latest geocoding coroutine, shared by the place field and the camera-move listener; each
     * one cancels it before launching, so a slow earlier lookup cannot report after a newer one.
     */
    private var job: Job? = null
    /**
     * Captured in setupView as the toolbar's first item and given a new icon whenever the listing
     * type changes.
     */
    private var menuItem: MenuItem? = null
    /**
     * Created on first use, so it receives whatever viewModel.usersLocation holds at that moment;
     * clicks on rows go straight to the view model.
     */
    private val restaurantDetailAdapter by lazy {
        RestaurantDetailAdapter(true, viewModel.usersLocation, viewModel::onRestaurantClicked)
    }
    /**
     * Colors for the filter chips: unchecked and checked backgrounds, then their matching text
     * colors; lazy because resources need an attached fragment.
     */
    private val unchecked by lazy { resources.getColor(R.color.background_green) }
    private val checked by lazy { resources.getColor(R.color.background_filter_checked) }
    private val uncheckedText by lazy { resources.getColor(R.color.white) }
    private val checkedText by lazy { resources.getColor(R.color.text_primary) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh map fragment is made for every view, asks for its map asynchronously and is put
        // into the map_result container; onMapReady runs later with the map.
        mapFragment = SupportMapFragment.newInstance()
        mapFragment?.getMapAsync(this)

        mapFragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.map_result, it).commit()
        }

        geolocation.geocoder = Geocoder(requireContext())

        checkPermissions(this, listOf(Manifest.permission.ACCESS_FINE_LOCATION), viewModel::onPermissionsGranted)
        checkPermissions(this, listOf(Manifest.permission.ACCESS_FINE_LOCATION), viewModel::onPermissionsGranted)
    }

    override fun onDestroy() {
        // commitAllowingStateLoss is used because onDestroy can run after state has been saved,
        // when a plain commit would throw.
        mapFragment?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        super.onDestroy()
    }

    override fun setupView() {
        binding.apply {
            setSupportActionBar(detailToolbar)
            detailToolbar.showBackArrow()
            detailToolbar.setupMenu(R.menu.deal_menu) {
                viewModel.onMenuSwitchClicked()
                true
            }
            // getItem(0) expects deal_menu to have at least one item; that item is the list/map
            // switch whose icon the listingType observer changes.
            menuItem = detailToolbar.menu.getItem(0)

            restaurantDetailResultList.setElevatedItems(listOf(appbar))

            val dividerItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!, R.id.item_title)

            binding.restaurantDetailResultList.adapter = restaurantDetailAdapter
            binding.restaurantDetailResultList.layoutManager = LinearLayoutManager(context)
            binding.restaurantDetailResultList.addItemDecoration(dividerItemDecoration)
        }
    }

    override fun setupListeners() {
        binding.apply {
            search.afterTextChangedDelayed { viewModel.onSearchInputChanged(it) }

            // The place field waits 1000 ms after typing stops, geocodes the text and passes both
            // the text and the found position; the restaurant field uses the extension's default
            // delay.
            searchPlace.afterTextChangedDelayed(1000) { query: String ->
                job?.cancel()
                job = lifecycleScope.launch {
                    viewModel.onSearchPlaceInputChanged(query, geolocation.textToPosition(query).await())
                }
            }

            swipeLayout.setOnRefreshListener {
                binding.swipeLayout.closeSoftKeyboard()
                viewModel.onSwipeRefresh()
            }

            filtersAll.setOnClickListener {
                it.closeSoftKeyboard()
                viewModel.onAllFiltersClicked()
            }
            // The nearest and rating chips share one handler; the filters observer shows at most
            // one of them, matching the current sort.
            nearestFilter.setOnClickListener {
                it.closeSoftKeyboard()
                viewModel.onSortFilterClicked()
            }
            ratingFilter.setOnClickListener {
                it.closeSoftKeyboard()
                viewModel.onSortFilterClicked()
            }
            selectedRestaurantContainer.setOnClickListener {
                it.closeSoftKeyboard()
                viewModel.onItemClicked()
            }

            nowOpenFilter.setOnClickListener {
                it.closeSoftKeyboard()
                viewModel.onNowOpenClicked()
            }

            sortByFilter.setOnClickListener {
                it.closeSoftKeyboard()
                val popupMenu = PopupMenu(requireContext(), it)
                popupMenu.inflate(R.menu.sort_by_menu)
                // Only the nearest and rating ids trigger an action; returning true marks any
                // click as handled so the menu closes.
                popupMenu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.sort_nearest -> viewModel.onSortByNearestClicked()
                        R.id.sort_rating -> viewModel.onSortByRatingClicked()
                    }
                    true
                }
                popupMenu.show()
            }

            homeDeliveryFilter.setOnClickListener {
                it.closeSoftKeyboard()
                viewModel.onHomeDeliveryClicked()
            }

            // The adapter's retry row triggers the same reload as pull to refresh.
            restaurantDetailAdapter.setOnRetryClicked(viewModel::onSwipeRefresh)
        }
    }

    override fun setupObservers() {

        binding.apply {

            viewModel.disabledScrolling.observe(viewLifecycleOwner) {

                // The bar is expanded first so that pinning it with scroll flag 0 cannot leave it
                // stuck half collapsed; with scrolling enabled, toolbar and tags scroll away and
                // come back on any upward scroll.
                if (it == true) {
                    appbar.setExpanded(true)
                }

                val layoutParams = detailToolbar.layoutParams as AppBarLayout.LayoutParams
                // Pin toolbar and tags while scrolling is disabled
                val scrollFlag: Int = if (it) {
                    0
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        .or(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS)
                }
                layoutParams.setScrollFlags(scrollFlag)

                val tagsLayoutParams = tagsLayout.layoutParams as AppBarLayout.LayoutParams
                tagsLayoutParams.setScrollFlags(scrollFlag)
            }

            viewModel.listingType.observe(viewLifecycleOwner) {
                // The icon shows the opposite listing type, that is, the mode a tap will switch
                // to; the list layout shows only in LIST, and the map with its selected-restaurant
                // card only in MAP.
                menuItem?.setIcon(it.inverse().icon)
                restaurantDetailResultListLayout.visibility = if (it == PagedSearchViewModel.ListingType.LIST) View.VISIBLE else View.GONE
                restaurantDetailResultMapLayout.visibility = if (it == PagedSearchViewModel.ListingType.MAP) View.VISIBLE else View.GONE
                selectedRestaurantMapLayout.visibility = if (it == PagedSearchViewModel.ListingType.MAP) View.VISIBLE else View.GONE
            }

            viewModel.error.observe(viewLifecycleOwner) {
                // A blank message hides the adapter's error row; any other text shows it with that
                // message.
                restaurantDetailAdapter.setShowError(!it.isBlank())
                restaurantDetailAdapter.setErrorMessage(it)
            }

            viewModel.showEmpty.observe(viewLifecycleOwner) {
                restaurantEmpty.visibility = if (it) View.VISIBLE else View.GONE
            }

            viewModel.query.observe(viewLifecycleOwner) { query: String ->
                if (search.query != query) {
                    search.setQuery(query, false)
                }
            }

            viewModel.locationString.observe(viewLifecycleOwner) { query: String ->
                if (searchPlace.query != query) {
                    searchPlace.setQuery(query, false)
                }
            }

            viewModel.userLocation.observe(viewLifecycleOwner) { }

            viewModel.showLoading.observe(viewLifecycleOwner) {
                // The loading state carries three separate flags: the placeholder view, the swipe
                // spinner and the adapter's loading row.
                restaurantPlaceholder.visibility = if (it.showPlaceholders) View.VISIBLE else View.GONE
                swipeLayout.isRefreshing = it.showSwipe
                restaurantDetailAdapter.setShowLoading(it.showContinue)
            }

            viewModel.filters.observe(viewLifecycleOwner) {
                nowOpenFilter.background.setTint(if (it.onlyOpened) checked else unchecked)
                nowOpenFilter.setTextColor(if (it.onlyOpened) checkedText else uncheckedText)

                // Sort DISTANCE shows only the nearest chip, RATING only the rating chip, and a
                // null sort shows the generic sort-by chip that opens the popup.
                nearestFilter.visibility = if (it.sort == SortBy.DISTANCE) View.VISIBLE else View.GONE
                ratingFilter.visibility = if (it.sort == SortBy.RATING) View.VISIBLE else View.GONE
                sortByFilter.visibility = if (it.sort == null) View.VISIBLE else View.GONE

                // The all-filters chip is highlighted when filters were changed in the detail
                // screen; both its background and its icon drawable are tinted.
                filtersAll.background.setTint(if (it.changedInDetail) checked else unchecked)
                filtersAll.drawable.setTint(if (it.changedInDetail) checkedText else uncheckedText)

                homeDeliveryFilter.background.setTint(if (it.deliveryOnly) checked else unchecked)
                homeDeliveryFilter.setTextColor(if (it.deliveryOnly) checkedText else uncheckedText)
            }

            viewModel.data.observe(viewLifecycleOwner) { items ->
                restaurantDetailAdapter.submitList(items)
            }

            viewModel.requestPermissions.observe(viewLifecycleOwner) { event ->
                val list = event.getContentIfNotHandled() ?: return@observe
                checkPermissionsAndRequest(this@SearchRestaurantFragment, list, viewModel::onPermissionsGranted)
            }

            viewModel.selectedItem.observe(viewLifecycleOwner) { restaurant ->
                selectedRestaurant.visibility = View.VISIBLE

                restaurantImage.centerCropImage(restaurant.logo)

                restaurantTitle.text = restaurant.fullName
                restaurantSubtitle.text = restaurant.address

                val userLocation = viewModel.usersLocation
                if (userLocation != null) {
                    // With a known user location the subtitle becomes address, a dot and the
                    // distance; without one it stays the bare address.
                    restaurantSubtitle.text = "${restaurant.address} ⋅ ${distanceToString(userLocation, restaurant.position)}"
                }
                // The closing time line appears only when the restaurant is open now and has hours
                // for today; the closing time is shown in 12-hour form.
                if (restaurant.isOpen() && restaurant.todayOpenHours != null) {
                    restaurantSubsubtitle.visibility = View.VISIBLE
                    restaurantSubsubtitle.text = String.format(resources.getString(R.string.restaurant_open_hours), restaurant.todayOpenHours!!.closing.toTime12())
                } else {
                    restaurantSubsubtitle.visibility = View.GONE
                }
                // A rating of 0 or no rating at all hides the badge; otherwise its text and
                // background color both come from the rating.
                if (restaurant?.averageRating != null && restaurant.averageRating!! > 0) {
                    restaurantRating.visibility = View.VISIBLE
                    restaurantRating.text = restaurant.averageRating!!.toRatingString()
                    restaurantRating.setBackgroundResource(restaurant.averageRating!!.toRatingColor())
                } else {
                    restaurantRating.visibility = View.GONE
                }
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {

        map.uiSettings.isMyLocationButtonEnabled = true
        map.uiSettings.isRotateGesturesEnabled = false

        // Only markers tagged with a Restaurant report a click; returning false keeps the map's
        // default handling, which centers the marker and opens its info window.
        map.setOnMarkerClickListener {
            val item = it.tag as? Restaurant
            if (item != null) {
                viewModel.onMarkerClicked(item)
            }
            false
        }

        map.setOnMyLocationChangeListener {
            viewModel.onMyLocationChanged(it)
        }

        // After the camera settles, the view model gets the new center, the distance between the
        // visible region's northeast and southwest corners, and the geocoded place text for the
        // center, in the same cancellable job as the place field.
        map.setOnCameraMoveDelayedListener(activity) {
            job?.cancel()
            job = lifecycleScope.launch {
                viewModel.onCameraMoved(
                    map.cameraPosition.target,
                    map.projection.visibleRegion.latLngBounds.northeast.distanceTo(
                        map.projection.visibleRegion.latLngBounds.southwest
                    ),
                    geolocation.positionToTextAsync(map.cameraPosition.target).await()
                )
            }
        }

        // The map starts at this fixed position at SEARCH_RESTAURANT_ZOOM until the view model
        // sends a mapMove, which zooms to DEFAULT_ZOOM.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationRepository.KATHMANDU_LAT_LNG, LocationRepository.SEARCH_RESTAURANT_ZOOM))

        // Every new result list clears the map and rebuilds all markers, each tagged with its
        // restaurant for the click listener.
        viewModel.restaurantsDetailMapResult.observe(viewLifecycleOwner) { list: List<Restaurant> ->

            map.clear()

            val query = binding.search.query.toString()
            var toSelect: Restaurant? = null

            // toSelect holds the last restaurant so far whose shortName contains the query,
            // case-sensitive. For query "Pi" and list [A, Pizza, B]: at A nothing matches yet, so
            // the first item A is posted; at Pizza it matches and is posted; at B nothing more
            // happens. A blank query only reopens the info window of the selected restaurant.
            list.forEach { restaurant: Restaurant ->
                if (restaurant.shortName.contains(query)) {
                    toSelect = restaurant
                }

                val marker: Marker? = map.addMarker(
                    MarkerOptions()
                        .position(restaurant.position)
                        .title(restaurant.shortName)
                )

                if (marker != null) {
                    marker.tag = restaurant
                    if (restaurant == viewModel.selectedItem.value) {
                        marker.showInfoWindow()
                    } else if (restaurant == toSelect && toSelect != null && query.isNotBlank()) {
                        viewModel.selectedItem.postValue(toSelect!!)
                    } else if (query.isNotBlank() && toSelect == null) {
                        list.firstOrNull()?.let { viewModel.selectedItem.postValue(it) }
                    }
                }
            }
        }

        // Each camera move event animates once to its position at DEFAULT_ZOOM, leaving the fixed
        // starting view.
        viewModel.mapMove.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(it, LocationRepository.DEFAULT_ZOOM))
            }
        }

        // Turning on the my-location layer is what shows the my-location button enabled above and
        // lets the map deliver location changes to the view model.
        viewModel.initMap.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) {
                map.isMyLocationEnabled = true
            }
        }
    }

    /**
     * Filter screens hand back a Filters object here; any other result type is ignored.
     */
    override fun onNavigationResult(result: Any) {
        if (result is SearchFiltersViewModel.Filters) {
            viewModel.onFiltersChanged(result)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for PERMISSIONS_REQUEST_CODE are forwarded. grantResults runs parallel to
        // permissions, so each permission is kept when the entry at its index is
        // PERMISSION_GRANTED.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            viewModel.onPermissionsGranted(permissions.filterIndexed { index, s -> grantResults[index] == PackageManager.PERMISSION_GRANTED })
        }
    }
}
