/*
 * Shows a searchable list of deals and a map of their restaurants, with a toolbar menu item to
 * switch between the two, and passes user actions on to DealViewModel. LiveData from the view
 * model drives what is shown: list contents, loading and error states, filter chips, the
 * earn/spend toggle, map markers and the selected restaurant card. The map lives in a child
 * SupportMapFragment created in onViewCreated. Its observers are attached only once onMapReady
 * runs, and LiveData then delivers the latest value. Camera moves report the map centre and the
 * diagonal size of the visible area back to the view model.
 */
package com.selsario.screen.deals

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.Deal
import com.selsario.data.Deal.RewardType.EARN
import com.selsario.data.SortBy
import com.selsario.databinding.FragmentDealBinding
import com.selsario.databinding.HeaderDealBinding
import com.selsario.extensions.afterTextChangedDelayed
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.distanceTo
import com.selsario.extensions.distanceToString
import com.selsario.extensions.exactlyNDecimal
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.setOnCameraMoveDelayedListener
import com.selsario.extensions.toRatingColor
import com.selsario.extensions.toRatingString
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.BaseFragment
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PagedSearchViewModel.ListingType.LIST
import com.selsario.screen.base.PagedSearchViewModel.ListingType.MAP
import com.selsario.screen.base.checkPermissions
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.search.SearchFiltersViewModel
import com.selsario.screen.widget.DividerItemDecorator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class DealFragment : BaseFragment(R.layout.fragment_deal), OnMapReadyCallback,
    NavigationResult, MenuItem.OnMenuItemClickListener {

    private val binding: FragmentDealBinding by viewBinding(FragmentDealBinding::bind)
    /**
     * Set to the latest binding each time the adapter asks createHeader for a header view.
     */
    private var headerView: HeaderDealBinding? = null

    override val viewModel: DealViewModel by viewModel()

    /**
     * Lazy, so the Koin view model is resolved on first use. The adapter gets the deal-click
     * callback and the header factory.
     */
    private val dealAdapter by lazy {
        DealAdapter(viewModel::onDealClick, ::createHeader)
    }
    /**
     * Background tints and text colours for the now-open chip. The checked pair is used when
     * filters.onlyOpened is true, and the unchecked pair otherwise.
     */
    private val unchecked by lazy { resources.getColor(R.color.background_green) }
    private val checked by lazy { resources.getColor(R.color.background_filter_checked) }
    private val uncheckedText by lazy { resources.getColor(R.color.white) }
    private val checkedText by lazy { resources.getColor(R.color.text_primary) }

    private var mapFragment: SupportMapFragment? = null
    private var menuItem: MenuItem? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the list/map switch item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment for onMapReady, where all map listeners and map observers are
        // set up.
        mapFragment = SupportMapFragment.newInstance().apply { getMapAsync(this@DealFragment) }
        mapFragment?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.map, it)
                .commit()
        }
        // The grant result for fine location is handed to onPermissionsGranted.
        checkPermissions(
            listOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
        ) { viewModel.onPermissionsGranted(it) }
    }

    override fun onDestroyView() {
        // The lazy adapter outlives each view, while the RecyclerView is rebuilt with every view.
        // Detaching it here lets the old RecyclerView be released.
        binding.dealsRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // commitAllowingStateLoss is used because onDestroy can run after the state is saved, and
        // a plain commit would then throw IllegalStateException.
        mapFragment?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.deal_menu, menu)
        // Takes the first menu item as the list/map switch.
        menuItem = menu.getItem(0)
        menuItem?.setOnMenuItemClickListener(this)
        // The icon shows the inverse of the current listing type, which is where a tap will go. If
        // the type is not set yet, the inflated icon stays until the listingType observer updates
        // it.
        viewModel.listingType.value?.let { menuItem?.setIcon(it.inverse().icon) }
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Consumes the click only for the switch item. Any other item returns false.
        if (menuItem.itemId == R.id.deal_menu_item) {
            viewModel.onMenuSwitchClicked()
            return true
        }
        return false
    }

    /**
     * Lint is suppressed for isMyLocationEnabled, which is set only when initMap emits true.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.apply {
            isMyLocationButtonEnabled = true
            isRotateGesturesEnabled = false
        }

        // The tag is the Deal attached when the marker was created. Returning false keeps the
        // map's default marker behaviour.
        map.setOnMarkerClickListener { marker ->
            val deal = marker.tag
            if (deal is Deal) {
                viewModel.onMarkerClicked(deal)
            }
            false
        }

        map.setOnMyLocationChangeListener { viewModel.onMyLocationChanged(it) }
        map.setOnCameraMoveDelayedListener(activity) {
            val position = map.cameraPosition
            val rightTop = map.projection.visibleRegion.latLngBounds.northeast
            val leftBottom = map.projection.visibleRegion.latLngBounds.southwest

            // The distance between the north-east and south-west corners is the diagonal of the
            // visible region.
            viewModel.onCameraMoved(position.target, rightTop.distanceTo(leftBottom), null)
        }

        // Every new list clears the map and re-adds one marker per deal that has a restaurant.
        // Deals without one get no marker. The selected deal's info window is reopened so that the
        // selection survives the redraw.
        viewModel.dealsDetailMapResult.observe(viewLifecycleOwner) {
            map.clear()
            it.forEach { deal ->
                deal.restaurant?.let { restaurant ->
                    val marker =
                        map.addMarker(
                            MarkerOptions()
                                .position(restaurant.position)
                                .title(restaurant.shortName)
                        )
                    marker?.tag = deal
                    if (deal == viewModel.selectedItem.value) {
                        marker?.showInfoWindow()
                    }
                }
            }
        }

        // contentIfNotHandled yields the position only once, so redelivery to a new observer does
        // not animate the camera again.
        viewModel.mapMove.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { position ->
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        position,
                        DEFAULT_ZOOM
                    )
                )
            }
        }

        // My-location is turned on only for an unhandled event whose content is true.
        viewModel.initMap.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled == true) {
                map.isMyLocationEnabled = true
            }
        }
    }

    override fun setupView() {
        with(binding) {
            setSupportActionBar(dealToolbar)

            dealsRecyclerView.apply {
                adapter = dealAdapter
                layoutManager = LinearLayoutManager(activity)
                val itemDecoration =
                    DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!, R.id.deal_title)
                addItemDecoration(itemDecoration)
                setElevatedItems(listOf(appbar))
            }
        }
    }

    override fun setupListeners() {
        with(binding) {
            dealSearch.afterTextChangedDelayed { viewModel.onSearchInputChanged(it) }

            dealAdapter.setOnRetryClicked { viewModel.onRetryClick() }

            dealFilterAll.setOnClickListener { viewModel.onAllFiltersClicked() }

            dealSwipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }

            // Both visible sort chips call the same handler.
            nearestFilter.setOnClickListener { viewModel.onSortFilterClicked() }

            ratingFilter.setOnClickListener { viewModel.onSortFilterClicked() }

            fymoCoinBalance.setOnClickListener { viewModel.onFcBalanceClicked() }

            nowOpenFilter.setOnClickListener { viewModel.onNowOpenClicked() }

            sortByFilter.setOnClickListener { view ->
                val popupMenu = PopupMenu(requireContext(), view)
                popupMenu.inflate(R.menu.sort_by_menu)
                popupMenu.setOnMenuItemClickListener {
                    when (it?.itemId) {
                        R.id.sort_nearest -> viewModel.onSortByNearestClicked()
                        R.id.sort_rating -> viewModel.onSortByRatingClicked()
                    }
                    true
                }
                popupMenu.show()
            }

            // The handler reads group.checkedRadioButtonId, not checkedId. The check() call in the
            // rewardType observer also fires this listener whenever the id changes, so
            // onEarnClicked/onSpendClicked runs for model-driven changes too.
            dealDetailToggle.setOnCheckedChangeListener { group, checkedId ->
                when (group.checkedRadioButtonId) {
                    R.id.deal_toolbar_earn -> viewModel.onEarnClicked()

                    R.id.deal_toolbar_spend -> viewModel.onSpendClicked()
                }
            }

            selectedRestaurantContainer.setOnClickListener { viewModel.onItemClicked() }
        }
    }

    override fun setupObservers() {
        with(binding) {
            viewModel.listingType.observe(viewLifecycleOwner) {
                // LIST shows the swipe layout and the search field. MAP shows the map container
                // and the selected-restaurant layout.
                menuItem?.setIcon(it.inverse().icon)
                dealSwipeLayout.isVisible = it == LIST
                dealSearch.isVisible = it == LIST
                dealMapContainer.isVisible = it == MAP
                selectedRestaurantMapLayout.isVisible = it == MAP
            }
            viewModel.user.observe(viewLifecycleOwner) {
                // The coin balance is always shown with exactly two decimals.
                fymoCoinBalance.text = it.coins.exactlyNDecimal(2)
            }
            viewModel.userPosition.observe(viewLifecycleOwner) {
                dealAdapter.userPosition = it
            }
            viewModel.data.observe(viewLifecycleOwner) {
                dealAdapter.submitList(it)
            }
            viewModel.rewardType.observe(viewLifecycleOwner) {
                // When rewardType isn't EARN, SPEND is selected.
                dealDetailToggle.check(
                    if (it == EARN) R.id.deal_toolbar_earn else R.id.deal_toolbar_spend
                )
            }
            viewModel.filters.observe(viewLifecycleOwner) { filters ->
                nowOpenFilter.background.setTint(
                    if (filters.onlyOpened) checked else unchecked
                )
                nowOpenFilter.setTextColor(
                    if (filters.onlyOpened) checkedText else uncheckedText
                )

                // A DISTANCE sort shows the nearest chip, RATING shows the rating chip, and no
                // sort shows the generic sort-by chip. Any other sort value hides all three.
                nearestFilter.isVisible = filters.sort == SortBy.DISTANCE
                ratingFilter.isVisible = filters.sort == SortBy.RATING
                sortByFilter.isVisible = filters.sort == null
            }
            viewModel.showEmpty.observe(viewLifecycleOwner) {
                dealsEmpty.isVisible = it
            }
            viewModel.error.observe(viewLifecycleOwner) {
                // A blank string hides the adapter's error row, and a non-blank one shows it with
                // the message.
                dealAdapter.setShowError(it.isNotBlank())
                dealAdapter.setErrorMessage(it)
            }
            viewModel.showLoading.observe(viewLifecycleOwner) {
                // The same state also sets header placeholders in createHeader. showContinue
                // drives the adapter's loading footer, and showSwipe drives the refresh spinner.
                dealAdapter.setShowLoading(it.showContinue)
                dealSwipeLayout.isRefreshing = it.showSwipe
            }
            viewModel.selectedItem.observe(viewLifecycleOwner) { deal ->
                selectedRestaurant.isVisible = true
                restaurantImage.centerCropImage(deal.image)
                restaurantTitle.text = deal.title
                restaurantSubtitle.text = deal.restaurant?.fullName
                deal.restaurant?.let { restaurant ->
                    viewModel.usersLocation?.let {
                        restaurantSubsubtitle.text =
                            "${restaurant.address} ⋅ ${
                                it.distanceToString(
                                    restaurant.position
                                )
                            }"
                    }
                    // A rating is shown only when it is present and above zero. For example, 0f or
                    // null hides the badge.
                    if (restaurant.averageRating != null && restaurant.averageRating > 0f) {
                        restaurantRating.isVisible = true
                        restaurantRating.text = restaurant.averageRating.toRatingString()
                        restaurantRating.setBackgroundResource(restaurant.averageRating.toRatingColor())
                    } else {
                        restaurantRating.isVisible = false
                    }
                }
            }
        }
    }

    override fun onNavigationResult(result: Any) {
        // Only filter results are handled. Any other result type is ignored.
        if (result is SearchFiltersViewModel.Filters) {
            viewModel.onFiltersChanged(result)
        }
    }

    fun createHeader(parent: ViewGroup): View {
        val header = HeaderDealBinding.inflate(layoutInflater, parent, false)
        headerView = header
        // Each header creation adds its own observer tied to the view lifecycle. That observer
        // shows placeholders while showPlaceholders is true.
        viewModel.showLoading.observe(viewLifecycleOwner) { isLoading ->
            header.dealsPlaceholder.isVisible = isLoading.showPlaceholders
        }
        return header.root
    }

    companion object {
        /**
         * Zoom level for camera animations triggered by mapMove events.
         */
        private const val DEFAULT_ZOOM = 20f
    }
}
