/*
 * Full-screen dialog where the user searches for friends and picks them. setupView builds the
 * toolbar and list. setupListeners sends search text, retry taps and swipe-refresh to the view
 * model. setupObservers pushes the view model's LiveData back into the adapter and views.
 * Selection goes one way round: a row tap goes to onFriendClick, and the view model returns the
 * result through selectedFriends, which reaches the adapter with submitSelected.
 */
package com.selsario.screen.post

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.FragmentAddFriendBinding
import com.selsario.extensions.afterTextChangedDelayed
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.setupMenu
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFriendFragment :
    FullscreenDialogFragment(R.layout.fragment_add_friend) {

    private val binding by viewBinding(FragmentAddFriendBinding::bind)
    override val viewModel by viewModel<AddFriendViewModel>()
    /**
     * The lambda reads viewModel only when a row is tapped, so creating the adapter at
     * construction does not touch the view model early.
     */
    private val friendAdapter = AddFriendAdapter { viewModel.onFriendClick(it) }

    override fun setupView() = with(binding) {
        setSupportActionBar(detailToolbar)
        detailToolbar.title = getString(R.string.add_friends_header)
        detailToolbar.showBackArrow()
        // Returning true marks the menu click as handled.
        detailToolbar.setupMenu(R.menu.add_friends_menu) {
            viewModel.onDoneButtonClicked()
            true
        }
        // This runs after showBackArrow, so the close icon replaces the back arrow; reversing the
        // order would leave the arrow.
        activity?.let {
            detailToolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_close_black_24dp)
        }

        val decorator = DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!, R.id.item_title)
        list.adapter = friendAdapter
        list.layoutManager = LinearLayoutManager(activity)
        list.addItemDecoration(
            decorator
        )
        list.setElevatedItems(listOf(detailToolbar, searchLayout))
    }

    override fun setupListeners() = with(binding) {
        search.afterTextChangedDelayed {
            viewModel.onSearchInputChanged(it)
        }
        friendAdapter.setOnRetryClicked(viewModel::onRetryClick)
        swipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
    }

    override fun setupObservers() = with(binding) {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when it is recreated.
        viewModel.data.observe(viewLifecycleOwner) { friendAdapter.submitList(it) }
        viewModel.selectedFriends.observe(viewLifecycleOwner) { friendAdapter.submitSelected(it) }
        viewModel.showEmpty.observe(viewLifecycleOwner) { listEmpty.isVisible = it }
        // The error row is shown only for a non-blank message; an empty or whitespace-only string
        // hides it.
        viewModel.error.observe(viewLifecycleOwner) {
            friendAdapter.setShowError(it.isNotBlank())
            friendAdapter.setErrorMessage(it)
        }
        // One loading state drives three separate indicators: the placeholder view, the adapter's
        // loading row and the swipe spinner.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            postsPlaceholder.isVisible = it.showPlaceholders
            friendAdapter.setShowLoading(it.showContinue)
            swipeLayout.isRefreshing = it.showSwipe
        }
    }
}
