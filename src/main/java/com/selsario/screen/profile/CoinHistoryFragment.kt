/*
 * Shows the coin transaction history as a list whose header holds the coin balance. The
 * PageFragment hooks set up the toolbar and adapter, then the retry and swipe-refresh listeners,
 * then LiveData observers on the view model. The adapter calls back into createHeader to build its
 * header view, and that view subscribes to the loading and user state itself. Loading state has
 * three parts: the swipe spinner, a continuation indicator inside the adapter, and a placeholder
 * in the header.
 */
package com.selsario.screen.profile

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.FragmentCoinHistoryBinding
import com.selsario.databinding.HeaderCoinHistoryBinding
import com.selsario.extensions.exactlyNDecimal
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoinHistoryFragment : PageFragment(R.layout.fragment_coin_history) {
    override val viewModel by viewModel<CoinHistoryViewModel>()

    private val binding by viewBinding(FragmentCoinHistoryBinding::bind)

    private lateinit var adapter: CoinHistoryAdapter

    /**
     * Stays null until the adapter asks for a header; the header observers read this field, so
     * they always write to the most recently inflated header.
     */
    private var headerView: HeaderCoinHistoryBinding? = null

    override fun setupView() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.showBackArrow()
        binding.toolbar.setTitle(getString(R.string.profile_coin_history))

        val itemDecoration = DividerItemDecorator(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!,
            R.id.item_title
        )

        // The adapter receives the header factory rather than a ready view, so the header is
        // inflated only when the adapter requests it with its parent.
        adapter = CoinHistoryAdapter(viewModel::onDealTransactionClicked, ::createHeader)
        binding.coinHistoryList.adapter = this.adapter
        binding.coinHistoryList.layoutManager = LinearLayoutManager(activity)
        binding.coinHistoryList.addItemDecoration(itemDecoration)

        binding.coinHistoryList.setElevatedItems(listOf(binding.toolbar))
    }

    override fun setupListeners() {
        binding.networkError.setOnClickListener { viewModel.onRetryClick() }
        binding.coinHistorySwipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
    }

    override fun setupObservers() {
        viewModel.data.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.showEmpty.observe(viewLifecycleOwner) { show ->
            binding.listEmpty.isVisible = show
            binding.listEmpty.setMessage(getString(R.string.coin_history_empty))
        }
        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            binding.networkError.isVisible = errorMessage.isNotBlank()
            binding.networkError.setMessage(errorMessage)
        }
        viewModel.showLoading.observe(viewLifecycleOwner) { showLoading ->
            binding.coinHistorySwipeLayout.isRefreshing = showLoading.showSwipe
            adapter.setShowLoading(showLoading.showContinue)
        }
    }

    // Builds the list header showing the coin balance and its loading placeholder
    private fun createHeader(parent: ViewGroup) : View {
        val headerBinding = HeaderCoinHistoryBinding.inflate(layoutInflater, parent, false)
        headerView = headerBinding

        // These observers are tied to the view lifecycle, so they stop when the fragment's view is
        // destroyed.
        viewModel.showLoading.observe(viewLifecycleOwner) { showLoading ->
            headerView?.coinHistoryPlaceholder?.isVisible = showLoading.showPlaceholders
        }

        viewModel.user.observe(viewLifecycleOwner) { user ->
            headerView?.fymoCoinValue?.text = user.coins.exactlyNDecimal(2)
        }

        return headerBinding.root
    }
}
