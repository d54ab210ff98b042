/*
 * Shows a scrollable restaurant list with a back-arrow toolbar, dividers, swipe-to-refresh and
 * in-list loading and error rows. The view model's data, error text and loading state flow one way
 * into the adapter and swipe layout. Restaurant clicks, retry taps and swipe refreshes flow back
 * to view-model methods.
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
import timber.log.Timber

class DeliveringRestaurantsFragment : PageFragment(R.layout.fragment_restaurants_list) {
    override val viewModel: DeliveringRestaurantsViewModel by viewModel()
    private val binding by viewBinding(FragmentRestaurantsListBinding::bind)

    /**
     * Lazy, so the adapter and its link to the view model's click handler are made on first use
     * rather than when the fragment is constructed.
     */
    private val restaurantAdapter: AddRestaurantAdapter by lazy {
        AddRestaurantAdapter(true, viewModel::onRestaurantClicked)
    }

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.showBackArrow()
        binding.detailToolbar.setTitle(getString(R.string.title_delivering_restaurants))
        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        // The non-null assertion throws if the divider drawable cannot be loaded.
        val dividerItemDecoration = DividerItemDecorator(
            drawable!!,
            R.id.item_title
        )
        val layoutManager = LinearLayoutManager(activity)
        // This prefetch count only takes effect when this list is laid out inside another
        // RecyclerView.
        layoutManager.initialPrefetchItemCount = 20
        binding.list.adapter = restaurantAdapter
        binding.list.layoutManager = layoutManager
        binding.list.addItemDecoration(dividerItemDecoration)
        binding.list.setElevatedItems(listOf(binding.detailToolbar))
    }

    override fun setupListeners() {
        restaurantAdapter.setOnRetryClicked(viewModel::onRetryClick)
        binding.swipeLayout.setOnRefreshListener {
            viewModel.onSwipeReload()
        }
    }

    override fun setupObservers() {
        // Observed before data, so that the first page is already asked for the chosen address.
        viewModel.address.observe(viewLifecycleOwner) {
            Timber.d("Address changed")
        }
        viewModel.data.observe(viewLifecycleOwner) {
            restaurantAdapter.submitList(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // A blank message such as "" hides the error row, but the message is still passed to
            // the adapter.
            restaurantAdapter.setShowError(it.isNotBlank())
            restaurantAdapter.setErrorMessage(it)
        }

        // The three flags are applied independently, so the swipe spinner and the placeholders can
        // show at the same time.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            restaurantAdapter.setShowLoading(it.showContinue)
            binding.swipeLayout.isRefreshing = it.showSwipe
            binding.postsPlaceholder.isVisible = it.showPlaceholders
        }

        // Like the address observer, this one only logs, but observing keeps the LiveData active
        // while the view exists.
        viewModel.location.observe(viewLifecycleOwner) {
            Timber.d("Config changed")
        }
    }
}
