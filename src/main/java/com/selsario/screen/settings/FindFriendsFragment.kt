/*
 * Shows a screen for finding people to follow, with a suggested-users list and a search-results
 * list that share one view model. The search box, swipe refresh and retry taps feed the view
 * model. LiveData observers push loading, error, empty and list state back into the views.
 * showSearchLayout makes exactly one of the two layouts visible at a time. The current Facebook
 * access token goes to the view model at setup, and again whenever a navigation result carries a
 * new one.
 */
package com.selsario.screen.settings

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.AccessToken
import com.selsario.R
import com.selsario.databinding.FragmentFindFriendsBinding
import com.selsario.extensions.afterTextChangedDelayed
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.adapter.UserFollowAdapter
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.profile.FollowAdapter
import com.selsario.screen.profile.FollowViewModel
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel

class FindFriendsFragment : PageFragment(R.layout.fragment_find_friends), NavigationResult {

    override val viewModel: FindFriendsViewModel by viewModel()
    private val binding by viewBinding { FragmentFindFriendsBinding.bind(it) }
    /**
     * Assigned in setupView; setupListeners reads it, so touching it before setupView has run
     * throws an uninitialized-property error.
     */
    private lateinit var searchAdapter: FollowAdapter
    private lateinit var suggestedAdapter: UserFollowAdapter

    override fun setupView() {
        setSupportActionBar(binding.settingsDetailToolbar)
        binding.settingsDetailToolbar.showBackArrow()
        binding.settingsDetailToolbar.title = getString(R.string.settings_find_friends)

        // The non-null assertion throws if the divider drawable cannot be resolved.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        // One decorator instance is added to both lists below.
        val dividerDecorator = DividerItemDecorator(divider, R.id.item_title)

        suggestedAdapter = UserFollowAdapter(viewModel::onAddFriendClicked, viewModel::onFriendClicked)
        binding.suggestedUsers.adapter = suggestedAdapter
        binding.suggestedUsers.layoutManager = LinearLayoutManager(activity)
        // Nested scrolling is turned off so this list does not run its own nested scroll inside
        // suggestedUsersLayout.
        binding.suggestedUsers.isNestedScrollingEnabled = false
        binding.suggestedUsers.addItemDecoration(dividerDecorator)
        binding.suggestedUsersLayout.setElevatedItems(
            listOf(
                binding.appbar
            )
        )

        // Uses the same add and open callbacks as the suggested list, so actions from either list
        // reach the same view model methods.
        searchAdapter = FollowAdapter(requireActivity(), FollowViewModel.Type.FOLLOWING, viewModel::onAddFriendClicked, viewModel::onFriendClicked)
        binding.searchUsers.adapter = searchAdapter
        binding.searchUsers.layoutManager = LinearLayoutManager(activity)
        binding.searchUsers.addItemDecoration(dividerDecorator)
        binding.searchUsers.setElevatedItems(
            listOf(
                binding.appbar
            )
        )

        // The SDK returns null here when no token is stored, and that null is passed through
        // unchanged.
        viewModel.onFacebookTokenReceived(AccessToken.getCurrentAccessToken())
    }

    override fun setupListeners() {
        binding.friendSearch.afterTextChangedDelayed {
            viewModel.onSearchInputChanged(it)
        }
        binding.inviteFriends.setOnClickListener {
            onInviteFriendsClick()
        }

        binding.swipeLayout.setOnRefreshListener {
            viewModel.onSwipeReload()
        }
        // The retry row inside the search list and the suggested-list error view both trigger the
        // same onRetryClick.
        searchAdapter.onRetryClicked = viewModel::onRetryClick
        binding.suggestedNetworkError.setOnClickListener {
            viewModel.onRetryClick()
        }
    }

    override fun setupObservers() {
        viewModel.showEmpty.observe(viewLifecycleOwner) {
            binding.searchListEmpty.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.showSearchLayout.observe(viewLifecycleOwner) {
            binding.searchUsersLayout.visibility = if (it) View.VISIBLE else View.GONE
            binding.suggestedUsersLayout.visibility = if (it) View.GONE else View.VISIBLE
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // A blank message hides the error row and a non-blank one shows it, so an empty string
            // works as "no error".
            searchAdapter.setShowError(it.isNotBlank())
            searchAdapter.setErrorMessage(it)
        }
        viewModel.showLoading.observe(viewLifecycleOwner) {
            // One loading state sets four separate indicators: the overlay, the placeholders, the
            // swipe spinner and the adapter's continue loader.
            binding.loaderOverlay.visibility = if (it.showFullscreen) View.VISIBLE else View.GONE
            binding.searchListPlaceholders.visibility = if (it.showPlaceholders) View.VISIBLE else View.GONE
            binding.swipeLayout.isRefreshing = it.showSwipe
            searchAdapter.showLoading = it.showContinue
        }
        viewModel.data.observe(viewLifecycleOwner) {
            searchAdapter.submitList(it)
        }


        viewModel.suggestedUsers.observe(viewLifecycleOwner) {
            // Only the first four suggestions are shown. Ten users give four rows, and two users
            // give two.
            suggestedAdapter.submitList(it.take(4))
        }
        viewModel.showSuggestedLoading.observe(viewLifecycleOwner) {
            binding.suggestedListPlaceholders.visibility = if (it.showPlaceholders) View.VISIBLE else View.GONE
        }
        viewModel.suggestedShowEmpty.observe(viewLifecycleOwner) {
            binding.suggestedListEmpty.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.suggestedError.observe(viewLifecycleOwner) {
            // Uses the same blank-means-hidden rule as the search error.
            binding.suggestedNetworkError.visibility = if (it.isNotBlank()) View.VISIBLE else View.GONE
            binding.suggestedNetworkError.setMessage(it)
        }
    }

    override fun onNavigationResult(result: Any) {
        // Results of any other type are ignored.
        if (result is AccessToken) {
            viewModel.onFacebookTokenReceived(result)
        }
    }
}
