/*
 * Shows the muted-users settings page, wiring a toolbar, a swipe-refreshable list and a retry
 * button to MutedUsersViewModel and mirroring its LiveData into view visibility. Row button taps,
 * swipes and retries go to the view model, which publishes new lists back through mutedUsers. The
 * adapter field is lateinit and assigned only in setupView, so setupView must run before any
 * mutedUsers update reaches the observer set in setupObservers, or reading the adapter throws.
 */
package com.selsario.screen.settings

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.selsario.databinding.FragmentMutedUsersBinding

class MutedUsersFragment : PageFragment(R.layout.fragment_muted_users) {

    private val binding by viewBinding(FragmentMutedUsersBinding::bind)
    override val viewModel by viewModel<MutedUsersViewModel>()
    private lateinit var adapter: MutedUsersAdapter

    override fun setupView() {
        setSupportActionBar(binding.settingsDetailToolbar)
        binding.settingsDetailToolbar.setTitle(getString(R.string.settings_muted_users))
        binding.settingsDetailToolbar.showBackArrow()

        // The bound method reference passes each tapped row's user straight to
        // onUserUnmuteClicked.
        adapter = MutedUsersAdapter(viewModel::onUserUnmuteClicked)
        binding.suggestedUsers.adapter = adapter
        binding.suggestedUsers.layoutManager = LinearLayoutManager(activity)

        binding.suggestedUsers.setElevatedItems(listOf(binding.settingsDetailToolbar))
    }

    override fun setupListeners() {
        binding.swipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
        binding.retryButton.setOnClickListener { viewModel.onRetryClick() }
    }

    override fun setupObservers() {
        viewModel.showEmpty.observe(viewLifecycleOwner) { binding.listEmpty.isVisible = it }
        viewModel.showNetworkError.observe(viewLifecycleOwner) {
            binding.networkError.isVisible = it
            binding.retryButton.isVisible = it
        }
        // One loader value drives three separate indicators (placeholders, the swipe spinner and a
        // fullscreen overlay), so each flag is applied on its own.
        viewModel.showLoading.observe(viewLifecycleOwner) { loader ->
            binding.listPlaceholders.isVisible = loader.showPlaceholders
            binding.swipeLayout.isRefreshing = loader.showSwipe
            binding.loaderOverlay.isVisible = loader.showFullscreen
        }
        viewModel.mutedUsers.observe(viewLifecycleOwner) { users ->
            adapter.submitList(users)
            // An empty list hides the RecyclerView, while the empty message itself is toggled
            // separately by showEmpty.
            binding.suggestedUsers.isGone = users.isEmpty()
        }
    }
}
