/*
 * Shows a fullscreen dialog of search filters where six lists (sort, rating, price, cuisines,
 * amenities and categories) each get their own FilterAdapter, whose selection callback goes
 * straight to the matching view model handler. The view model is built from the navigation
 * arguments and publishes both the available options and the current selections as LiveData. The
 * fragment feeds each of these into the right adapter or widget, so the view model holds the
 * filter state and the views only show it. Two switches, a reset button and three "more" buttons
 * forward their events the same way. Location permission is checked when the view is created, can
 * be requested again on a view model event, and the granted subset of any result goes back to the
 * view model.
 */
package com.selsario.screen.search

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.PERMISSIONS_REQUEST_CODE
import com.selsario.screen.base.checkPermissions
import com.selsario.screen.base.checkPermissionsAndRequest
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.setupMenu
import com.selsario.screen.widget.DividerItemDecorator
import com.selsario.databinding.FragmentSearchFiltersBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchFiltersFragment : FullscreenDialogFragment(R.layout.fragment_search_filters) {
    private val args: SearchFiltersFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentSearchFiltersBinding::bind)
    /**
     * Koin passes the navigation args into the view model's construction, and the delegate
     * resolves it only on first access, so args are read at that point rather than at fragment
     * creation.
     */
    override val viewModel: SearchFiltersViewModel by viewModel { parametersOf(args) }

    /**
     * Each adapter is created once per fragment instance, on first use in setupView or
     * setupObservers. It keeps a bound reference to one view model handler, so a selection in that
     * list reaches only that handler.
     */
    private val sortAdapter by lazy { FilterAdapter(viewModel::onSortFilterChanged) }
    private val ratingAdapter by lazy { FilterAdapter(viewModel::onRatingFilterChanged) }
    private val priceAdapter by lazy { FilterAdapter(viewModel::onPriceFilterChanged) }
    private val cuisinesAdapter by lazy { FilterAdapter(viewModel::onCuisinesFilterChanged) }
    private val amenitiesAdapter by lazy { FilterAdapter(viewModel::onAmenitiesFilterChanged) }
    private val categoriesAdapter by lazy { FilterAdapter(viewModel::onCategoriesFilterChanged) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only fine location is checked here, with the same onPermissionsGranted handler that
        // onRequestPermissionsResult later calls with the granted subset.
        checkPermissions(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            viewModel::onPermissionsGranted
        )
    }

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        setupMenu(binding.detailToolbar, R.menu.done_menu) {
            viewModel.onDoneClicked()
            true
        }

        // The non-null assertion makes a divider drawable that cannot be resolved fail here with
        // an exception instead of later in the decorator.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        // One decorator instance is added to all six lists below.
        val dividerDecorator = DividerItemDecorator(divider, R.id.item_title)
        setElevatedItems(binding.searchScroll, listOf(binding.actionBar))

        // Each list needs its own LinearLayoutManager, because RecyclerView rejects a layout
        // manager that is already attached to another RecyclerView.
        binding.sortByList.layoutManager = LinearLayoutManager(requireContext())
        binding.sortByList.adapter = sortAdapter
        binding.sortByList.addItemDecoration(dividerDecorator)
        binding.ratingList.layoutManager = LinearLayoutManager(requireContext())
        binding.ratingList.adapter = ratingAdapter
        binding.ratingList.addItemDecoration(dividerDecorator)
        binding.priceList.layoutManager = LinearLayoutManager(requireContext())
        binding.priceList.adapter = priceAdapter
        binding.priceList.addItemDecoration(dividerDecorator)
        binding.cuisinesList.layoutManager = LinearLayoutManager(requireContext())
        binding.cuisinesList.adapter = cuisinesAdapter
        binding.cuisinesList.addItemDecoration(dividerDecorator)
        binding.amenitiesList.layoutManager = LinearLayoutManager(requireContext())
        binding.amenitiesList.adapter = amenitiesAdapter
        binding.amenitiesList.addItemDecoration(dividerDecorator)
        binding.categoriesList.layoutManager = LinearLayoutManager(requireContext())
        binding.categoriesList.adapter = categoriesAdapter
        binding.categoriesList.addItemDecoration(dividerDecorator)
    }

    override fun setupListeners() {
        binding.resetButton.setOnClickListener { viewModel.onResetClicked() }
        // This listener also fires when the observer in setupObservers changes isChecked, so
        // values coming from the view model are sent back through onDeliveryOnlyChanged.
        binding.deliveringSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onDeliveryOnlyChanged(isChecked)
        }
        binding.openingSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onCurrentlyOpenedChanged(isChecked)
        }
        binding.cuisinesMore.setOnClickListener { viewModel.onCuisinesExpandClicked() }
        binding.categoriesMore.setOnClickListener { viewModel.onCategoriesExpandClicked() }
        binding.amenitiesMore.setOnClickListener { viewModel.onAmenitiesExpandClicked() }
    }

    override fun setupObservers() {
        // Options and selections come in separate streams, so each adapter may receive its list
        // and its selected value in either order.
        viewModel.sortFilters.observe(viewLifecycleOwner) { sortAdapter.submitList(it) }
        viewModel.ratingFilters.observe(viewLifecycleOwner) { ratingAdapter.submitList(it) }
        viewModel.priceFilters.observe(viewLifecycleOwner) { priceAdapter.submitList(it) }
        viewModel.cuisinesFilters.observe(viewLifecycleOwner) { cuisinesAdapter.submitList(it) }
        viewModel.categoriesFilters.observe(viewLifecycleOwner) { categoriesAdapter.submitList(it) }
        viewModel.amenitiesFilters.observe(viewLifecycleOwner) { amenitiesAdapter.submitList(it) }

        viewModel.selectedSortFilter.observe(viewLifecycleOwner) { sortAdapter.submitSelected(it) }
        viewModel.selectedRatingFilter.observe(viewLifecycleOwner) { ratingAdapter.submitSelected(it) }
        viewModel.selectedPriceFilter.observe(viewLifecycleOwner) { priceAdapter.submitSelected(it) }
        viewModel.selectedCuisinesFilter.observe(viewLifecycleOwner) { cuisinesAdapter.submitSelected(it) }
        viewModel.selectedAmenitiesFilter.observe(viewLifecycleOwner) {
            amenitiesAdapter.submitSelected(
                it
            )
        }
        viewModel.selectedCategoriesFilter.observe(viewLifecycleOwner) {
            categoriesAdapter.submitSelected(
                it
            )
        }
        // The comparison skips the write when the switch already shows the view model's value, so
        // only a real difference changes the switch and passes through the listener again.
        viewModel.selectedDeliveryOnly.observe(viewLifecycleOwner) {
            if (binding.deliveringSwitch.isChecked != it) binding.deliveringSwitch.isChecked = it
        }
        viewModel.selectedOnlyOpened.observe(viewLifecycleOwner) {
            if (binding.openingSwitch.isChecked != it) binding.openingSwitch.isChecked = it
        }
        viewModel.expandedCuisinesFilter.observe(viewLifecycleOwner) { }
        viewModel.expandedCategoriesFilter.observe(viewLifecycleOwner) { }
        viewModel.expandedAmenitiesFilter.observe(viewLifecycleOwner) { }
        // Each section title is rebuilt from the more_filters string with the latest value
        // whenever the view model emits.
        viewModel.moreAmenitiesFilter.observe(viewLifecycleOwner) {
            binding.amenitiesItemTitle.text = getString(R.string.more_filters, it)
        }
        viewModel.moreCategoriesFilter.observe(viewLifecycleOwner) {
            binding.categoriesItemTitle.text = getString(R.string.more_filters, it)
        }
        viewModel.moreCuisinesFilter.observe(viewLifecycleOwner) {
            binding.cuisinesItemTitle.text = getString(R.string.more_filters, it)
        }

        // A permission request is made only when contentIfNotHandled yields a non-null value.
        viewModel.requestPermissions.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                checkPermissionsAndRequest(it)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results carrying PERMISSIONS_REQUEST_CODE reach the view model; any other code is left to
        // the super call.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Permissions and grantResults are paired by index. For example,
            // [ACCESS_FINE_LOCATION] with [PERMISSION_DENIED] yields an empty list, and the view
            // model is still called with it.
            val grantedPermissions = mutableListOf<String>()
            for (i in permissions.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions.add(permissions[i])
                }
            }
            viewModel.onPermissionsGranted(grantedPermissions)
        }
    }

}
