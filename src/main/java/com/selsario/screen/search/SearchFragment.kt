/*
 * Runs the search screen. User actions (taps, swipe refresh, address buttons, list item clicks)
 * are passed to SearchViewModel through listeners and method references. The view model's LiveData
 * streams decide what the views show and whether each part is visible. Fine-location permission is
 * checked when the view is created, and the request result is forwarded to the same view model
 * method. The location-enabled state is pushed again on every resume. The four adapters belong to
 * the fragment, not the view, so they are detached from their RecyclerViews when the view is
 * destroyed.
 */
package com.selsario.screen.search

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.FragmentSearchBinding
import com.selsario.extensions.isLocationEnabled
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.toTime12
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.BaseFragment
import com.selsario.screen.base.PERMISSIONS_REQUEST_CODE
import com.selsario.screen.base.checkPermissions
import com.selsario.screen.base.checkPermissionsAndRequest
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.restaurant.RestaurantSectionsAdapter
import com.selsario.screen.widget.DividerItemDecorator
import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment(R.layout.fragment_search) {

    private val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)
    override val viewModel: SearchViewModel by viewModel()

    /**
     * Each adapter is built lazily on first access and gets a view model method reference as its
     * click callback. Because they are fragment fields, they outlive any single view, which is why
     * onDestroyView unhooks them.
     */
    private val dishesTypesAdapter
        by lazy {
            SearchCategoryAdapter(viewModel::onCategoryClicked)
        }
    private val collectionsAdapter
        by lazy {
            SearchCollectionsAdapter(viewModel::onCollectionClicked)
        }
    private val labelsAdapter: SearchLabelAdapter by lazy {
        SearchLabelAdapter(viewModel::onLabelClicked)
    }
    internal val sectionsAdapter
        by lazy {
            RestaurantSectionsAdapter(viewModel::onRestaurantClicked)
        }


    /**
     * Without setHasOptionsMenu(true), onCreateOptionsMenu is never called for this fragment. With
     * it, the clear() there removes any items already in the toolbar menu while this screen is
     * shown.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The granted flag goes to onPermissionsGranted. The same method receives the filtered
        // list from onRequestPermissionsResult, so both paths meet in the view model.
        checkPermissions(
            parentFragment = this,
            permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        ) { granted ->
            viewModel.onPermissionsGranted(granted)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is re-read on every resume, not once. So coming back from the system location
        // settings screen (opened from the requestPermissions observer) refreshes the view model's
        // state.
        viewModel.onLocationEnableChanged(requireContext().isLocationEnabled())
    }

    override fun onDestroyView() {
        // A RecyclerView registers itself with its adapter. Nulling the adapters before super
        // stops these long-lived adapters from keeping the destroyed view's lists reachable.
        binding.dishTypesList.adapter = null
        binding.collectionsList.adapter = null
        binding.labelsList.adapter = null
        binding.otherSectionsList.adapter = null
        super.onDestroyView()
    }

    override fun setupView() {
        setSupportActionBar(this, binding.detailToolbar)
        binding.searchScroll.setElevatedItems(listOf(binding.appbar))

        binding.dishTypesList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = dishesTypesAdapter
        }
        binding.collectionsList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = collectionsAdapter
        }
        binding.labelsList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = labelsAdapter
        }
        // The !! throws at setup if the divider drawable cannot be resolved.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        val dividerItemDecoration = DividerItemDecorator(drawable)
        binding.otherSectionsList.apply {
            adapter = sectionsAdapter
            // Inside apply, a bare `context` would mean the RecyclerView's own context. The
            // qualifier picks the fragment's context instead.
            layoutManager = LinearLayoutManager(this@SearchFragment.context)
            // Nested scrolling is off so this list moves with the enclosing searchScroll instead
            // of scrolling on its own.
            isNestedScrollingEnabled = false
            addItemDecoration(dividerItemDecoration)
        }
    }

    override fun setupListeners() {
        binding.allowAccessButton2.setOnClickListener {
            viewModel.onAllowLocationClick()
        }
        binding.deliveryRestaurants.apply {
            showMoreListener = viewModel::onShowMoreDeliveryClicked
            restaurantListener = viewModel::onDeliveryRestaurantClicked
        }
        binding.bookmarkedRestaurants.apply {
            showMoreListener = viewModel::onShowMoreBookmarkedClicked
            restaurantListener = viewModel::onBookmarkedRestaurantClicked
        }
        binding.firstSection.restaurantListener = viewModel::onRestaurantClicked
        binding.searchOverlay.setOnClickListener {
            viewModel.onSearchClicked()
        }
        binding.swipeLayout.setOnRefreshListener {
            viewModel.onSwipeReload()
        }
        // Tapping the error view retries with the same reload that swipe-to-refresh triggers.
        binding.networkError.setOnClickListener {
            viewModel.onSwipeReload()
        }
        // The empty-address prompt and the edit button lead to the same address change flow.
        binding.deliveryAddressSelect.setOnClickListener {
            viewModel.onChangeAddressClicked()
        }
        binding.deliveryEditButton.setOnClickListener {
            viewModel.onChangeAddressClicked()
        }
    }

    override fun setupObservers() {
        // One loading state drives two indicators separately: the placeholder layout and the swipe
        // spinner. Each can be on or off independently.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding.restaurantsPlaceholder.visibility =
                if (it.showPlaceholders) View.VISIBLE else View.GONE
            binding.swipeLayout.isRefreshing = it.showSwipe
        }
        viewModel.networkErrorMessage.observe(viewLifecycleOwner) {
            binding.networkError.setMessage(it)
            // The message is always set, and a blank one hides the view. For example, "" or "  "
            // gives GONE.
            binding.networkError.visibility = if (it.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // The flag shows or hides both no-location layouts together.
        viewModel.showErrorLayout.observe(viewLifecycleOwner) {
            binding.deliveryRestaurantsNoLocations.visibility = if (it) View.VISIBLE else View.GONE
            binding.noLocation.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Only non-null content is acted on. The lambda given to checkPermissionsAndRequest opens
        // the system location source settings.
        viewModel.requestPermissions.observe(viewLifecycleOwner) { data ->
            data.contentIfNotHandled?.let {
                checkPermissionsAndRequest(this, it) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    requireActivity().startActivity(intent)
                }
            }
        }
        viewModel.dishes.observe(viewLifecycleOwner) {
            dishesTypesAdapter.submitList(it)
        }
        // The bookmarked and delivery strips take the list as-is and are hidden when it is empty.
        viewModel.bookmarked.observe(viewLifecycleOwner) {
            binding.bookmarkedRestaurants.apply {
                restaurants = it
                visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
        viewModel.delivering.observe(viewLifecycleOwner) {
            binding.deliveryRestaurants.apply {
                restaurants = it
                visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
        viewModel.collections.observe(viewLifecycleOwner) {
            collectionsAdapter.submitList(it)
            // isNullOrEmpty also covers a null list. The list and its divider are always shown or
            // hidden together.
            binding.collectionsList.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.collectionsDivider.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.labels.observe(viewLifecycleOwner) {
            labelsAdapter.submitList(it)
            binding.labelsList.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.labelsDivider.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // The same location value goes to the delivery strip, the bookmarked strip, the first
        // section and the sections adapter.
        viewModel.location.observe(viewLifecycleOwner) {
            binding.deliveryRestaurants.usersLocation = it
            binding.bookmarkedRestaurants.usersLocation = it
            binding.firstSection.usersLocation = it
            sectionsAdapter.usersLocation = it
        }
        // The first section gets its own view and the rest go to the adapter. For example, four
        // sections put section one in firstSection and three in the list. An empty list leaves
        // firstSection hidden, because it is set to GONE first, and the adapter gets an empty
        // list.
        viewModel.data.observe(viewLifecycleOwner) {
            binding.firstSection.visibility = View.GONE
            it.firstOrNull()?.let { item ->
                binding.firstSection.apply {
                    title = item.header
                    subtitle = item.description
                    restaurants = item.data
                    visibility = View.VISIBLE
                }
            }
            sectionsAdapter.submitList(it.drop(1))
        }
        viewModel.selectedAddress.observe(viewLifecycleOwner) {
            // The filled-address group and the select prompt are exclusive: a non-null address
            // shows the group and its addressLine, and null shows only the prompt.
            binding.deliveryAddressFilledGroup.visibility = if (it != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.deliveryAddress.text = it?.addressLine
            binding.deliveryAddressSelect.visibility = if (it == null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // The banner becomes visible as soon as any config arrives. isFymoOpen() picks the string
        // and the colour: fymo_opened with the green background or fymo_closed with the orange
        // one. Both strings get the opening and closing times converted by toTime12().
        viewModel.config.observe(viewLifecycleOwner) {
            binding.fymoClosedDialog.visibility = View.VISIBLE
            if (it.isFymoOpen()) {
                binding.fymoClosedDialog.text = getString(
                    R.string.fymo_opened,
                    it.fymoOpening.toTime12(),
                    it.fymoClosing.toTime12()
                )
                binding.fymoClosedDialog.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_green_restaurant_rating))
            } else {
                binding.fymoClosedDialog.text = getString(
                    R.string.fymo_closed,
                    it.fymoOpening.toTime12(),
                    it.fymoClosing.toTime12()
                )
                binding.fymoClosedDialog.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_orange_restaurant_rating))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results carrying PERMISSIONS_REQUEST_CODE are forwarded. The two arrays are parallel, so
        // this keeps the names of the granted permissions. If all are denied, the view model gets
        // an empty list.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            viewModel.onPermissionsGranted(
                permissions.filterIndexed { index, _ ->
                    grantResults[index] == PackageManager.PERMISSION_GRANTED
                }
            )
        }
    }
}
