/*
 * Shows the notifications list in a right-hand page. The view model owns all state and actions.
 * The fragment sends it menu, retry, swipe and item clicks, and mirrors its LiveData for the list,
 * the empty and error views, and three loading indicators. The adapter is a lateinit field created
 * in setupView. If an observer runs before setupView, reading it throws
 * UninitializedPropertyAccessException.
 */
package com.selsario.screen.notifications

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.FragmentNotificationsListBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.adapter.NotificationsAdapter
import com.selsario.screen.base.RightPageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.setupMenu
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationListFragment : RightPageFragment(R.layout.fragment_notifications_list) {

    private val binding by viewBinding(FragmentNotificationsListBinding::bind)
    override val viewModel: NotificationsListViewModel by viewModel()

    private lateinit var adapter: NotificationsAdapter

    /**
     * The toolbar is made the action bar first, so the back arrow, title and menu apply to it.
     */
    override fun setupView() {
        setSupportActionBar(binding.notificationsListDetailToolbar)
        binding.notificationsListDetailToolbar.showBackArrow()
        binding.notificationsListDetailToolbar.title = getString(R.string.notifications_list_toolbar)
        binding.notificationsListDetailToolbar.setupMenu(R.menu.notifications_list_menu) {
            viewModel.onClearClick()
            return@setupMenu true
        }

        // Passing the view model method reference sends each item click straight to the view
        // model, with no handling in the fragment.
        adapter = NotificationsAdapter(viewModel::onNotificationClick)
        binding.notificationsList.adapter = adapter
        binding.notificationsList.layoutManager = LinearLayoutManager(activity)
        binding.notificationsList.setElevatedItems(listOf(binding.notificationsListDetailToolbar))
    }

    override fun setupListeners() {
        // The network error view also works as the retry button, so tapping it calls onRetryClick.
        binding.networkError.setOnClickListener { viewModel.onRetryClick() }
        // A pull-to-refresh calls onSwipeReload, which is separate from the retry action.
        binding.notificationsListSwipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
    }

    override fun setupObservers() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // never touch a stale binding.
        viewModel.notifications.observe(viewLifecycleOwner) { notifications ->
            adapter.notifications = notifications
        }
        viewModel.showEmpty.observe(viewLifecycleOwner) { binding.listEmpty.isVisible = it }
        viewModel.showNetworkError.observe(viewLifecycleOwner) { binding.networkError.isVisible = it }
        // One loading state drives three separate indicators. For example, showSwipe true with the
        // other two false shows only the swipe spinner.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding.notificationsListPlaceholder.isVisible = it.showPlaceholders
            binding.notificationsListSwipeLayout.isRefreshing = it.showSwipe
            binding.loaderOverlay.isVisible = it.showFullscreen
        }
    }

}
