/*
 * Shows a list of bookmarked restaurants and forwards user actions to
 * BookmarkedRestaurantsViewModel. setupView configures the toolbar and the RecyclerView with a
 * shared adapter, setupListeners sends retry and swipe-refresh events to the view model, and
 * setupObservers pushes the view model's list, error and loading state back into the adapter and
 * layout. The adapter is the shared state that all three setup methods use.
 */
package com.selsario.screen.search

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.FragmentRestaurantsListBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.post.AddRestaurantAdapter
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarkedRestaurantsFragment :
    PageFragment(R.layout.fragment_restaurants_list) {

    private val binding by viewBinding(FragmentRestaurantsListBinding::bind)

    override val viewModel: BookmarkedRestaurantsViewModel by viewModel()

    /**
     * Built on first access, so the same adapter instance is the one attached to the list and the
     * one later given data; a restaurant click calls the view model directly.
     */
    private val restaurantAdapter by lazy {
        AddRestaurantAdapter(true, viewModel::onRestaurantClicked)
    }

    override fun setupView() {
        with(binding) {
            setSupportActionBar(detailToolbar)
            detailToolbar.showBackArrow()
            this.detailToolbar.title = getString(R.string.title_bookmarked_restaurants)

            // The !! throws if the divider drawable cannot be resolved.
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
            val dividerItemDecoration = DividerItemDecorator(divider, R.id.item_title)
            val layoutManager = LinearLayoutManager(activity)
                .apply {
                    initialPrefetchItemCount = 20
                }

            list.apply {
                adapter = restaurantAdapter
                this.layoutManager = layoutManager
                addItemDecoration(dividerItemDecoration)
            }
            list.setElevatedItems(listOf(detailToolbar))
        }
    }

    override fun setupListeners() {
        with(binding) {
            restaurantAdapter.onRetryClicked = viewModel::onRetryClick
            swipeLayout.setOnRefreshListener {
                viewModel.onSwipeReload()
            }
        }
    }

    override fun setupObservers() {
        with(binding) {
            viewModel.data.observe(viewLifecycleOwner) {
                restaurantAdapter.submitList(it)
            }

            viewModel.error.observe(viewLifecycleOwner) {
                // A blank message turns the error state off, and the message is still assigned
                // either way.
                restaurantAdapter.showError = it.isNotBlank()
                restaurantAdapter.errorMessage = it
            }

            viewModel.showLoading.observe(viewLifecycleOwner) {
                // One loading value drives three separate indicators: the adapter's loading row,
                // the swipe spinner and the placeholder view.
                restaurantAdapter.showLoading = it.showContinue
                swipeLayout.isRefreshing = it.showSwipe
                postsPlaceholder.isVisible = it.showPlaceholders
            }
        }
    }
}
