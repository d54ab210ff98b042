/*
 * Shows a full-screen list of restaurants for one collection, whose id comes from the navigation
 * arguments and is handed to the view model when it is created. setupView wires the toolbar and
 * the RecyclerView, setupListeners forwards retry taps and pull-to-refresh to the view model, and
 * setupObservers pushes the loading, error and list state back into the views. The adapter and the
 * observers share the same view model instance.
 */
package com.selsario.screen.restaurant

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.FragmentRestaurantsListBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.adapter.RestaurantAdapter
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RestaurantCollectionFragment :
    FullscreenDialogFragment(R.layout.fragment_restaurants_list) {

    private val args: RestaurantCollectionFragmentArgs by navArgs()
    private val binding: FragmentRestaurantsListBinding by viewBinding(FragmentRestaurantsListBinding::bind)
    /**
     * The collection id is passed to the view model's constructor through Koin parameters, so the
     * fragment's arguments must already be set when viewModel is first read.
     */
    override val viewModel: RestaurantCollectionViewModel by viewModel {
        parametersOf(args.collectionId)
    }

    /**
     * Built lazily on first use, so it reads the view model's location and click handler only then
     * and is reused afterwards; item clicks go straight to the view model.
     */
    private val restaurantAdapter: RestaurantAdapter by lazy {
        RestaurantAdapter(
            usersLocation = viewModel.usersLocation,
            listener = viewModel::onRestaurantClicked
        )
    }

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.showBackArrow()
        binding.detailToolbar.title = getString(R.string.search_restaurants)

        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        // The decorator needs a non-null drawable, so a divider resource that fails to load throws
        // here during setup.
        val decorator = DividerItemDecorator(divider!!, R.id.item_title)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.list.apply {
            adapter = restaurantAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(decorator)
        }
        binding.list.setElevatedItems(listOf(binding.detailToolbar))
    }

    override fun setupListeners() {
        binding.networkError.setOnClickListener { viewModel.onRetryClick() }
        binding.swipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
    }

    override fun setupObservers() {
        // A single loading state sets both the swipe spinner and the placeholders, so each
        // emission can show either one, both or neither.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = it.showSwipe
            binding.postsPlaceholder.isVisible = it.showPlaceholders
        }
        viewModel.showNetworkError.observe(viewLifecycleOwner) {
            binding.networkError.isVisible = it
        }
        // Each emitted list replaces what the adapter currently shows.
        viewModel.restaurants.observe(viewLifecycleOwner) {
            restaurantAdapter.submitList(it)
        }
    }
}
