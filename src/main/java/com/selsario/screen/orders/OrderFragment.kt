/*
 * Shows the user's active and past orders in two lists driven by OrderViewModel LiveData, with a
 * loading placeholder, swipe-to-refresh and a network error view. The PageFragment hooks set up
 * the toolbar and lists, send swipe and retry gestures to the view model, and render its state.
 * Taps on list rows go straight from the adapters to the view model's click handlers. A navigation
 * result of true asks the view model to reload.
 */
package com.selsario.screen.orders

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.FragmentOrderBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderFragment : PageFragment(R.layout.fragment_order), NavigationResult {
    private val binding by viewBinding(FragmentOrderBinding::bind)
    override val viewModel: OrderViewModel by viewModel()

    /**
     * Built lazily on first access and kept as fragment fields, so each adapter is bound to the
     * view model's click handler.
     */
    private val activeOrdersAdapter by lazy { ActiveOrdersAdapter(viewModel::onActiveOrderClicked) }
    private val historyOrdersAdapter by lazy { HistoryOrdersAdapter(viewModel::onPastOrderClicked) }

    override fun setupView() {
        binding.apply {
            setSupportActionBar(detailToolbar)
            detailToolbar.apply {
                title = getString(R.string.settings_orders)
                showBackArrow(this)
            }

            // The !! throws if the divider drawable cannot be loaded.
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
            // One decorator instance is shared by both lists.
            val itemDecorator = DividerItemDecorator(divider)

            activeOrdersList.apply {
                adapter = activeOrdersAdapter
                // Disabled so the list doesn't scroll on its own inside the outer scroll
                // container.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(itemDecorator)
            }
            historyOrdersList.apply {
                adapter = historyOrdersAdapter
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(itemDecorator)
            }

            scroll.setElevatedItems(listOf(detailToolbar))
        }
    }

    override fun setupListeners() {
        binding.swipeLayout.setOnRefreshListener {
            viewModel.onSwipeReload()
        }

        binding.networkError.setOnClickListener {
            viewModel.onRetryClick()
        }
    }

    override fun setupObservers() {
        viewModel.showNetworkError.observe(viewLifecycleOwner) {
            binding.networkError.isVisible = it
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            // Placeholders and content are mutually exclusive, while the swipe spinner is driven
            // separately by showSwipe.
            binding.listPlaceholders.isVisible = it.showPlaceholders
            binding.ordersContent.isVisible = !it.showPlaceholders
            binding.swipeLayout.isRefreshing = it.showSwipe
        }

        viewModel.activeOrders.observe(viewLifecycleOwner) { orders ->
            if (orders.isEmpty()) {
                binding.emptyActiveOrdersList.isVisible = true
                binding.activeOrdersList.isVisible = false
            } else {
                binding.emptyActiveOrdersList.isVisible = false
                binding.activeOrdersList.isVisible = true
            }

            activeOrdersAdapter.submitList(orders)
            // Forces every row to rebind after the new list is submitted.
            activeOrdersAdapter.notifyDataSetChanged()
        }

        viewModel.historyOrders.observe(viewLifecycleOwner) { orders ->
            binding.emptyHistoryOrdersList.isVisible = orders.isEmpty()
            historyOrdersAdapter.submitList(orders)
            historyOrdersAdapter.notifyDataSetChanged()
        }
    }

    override fun onNavigationResult(result: Any) {
        // Compared against true, so only a Boolean true triggers a reload. False or any
        // non-Boolean result is ignored.
        if (result == true) viewModel.shouldReload()
    }
}
