/*
 * Shows the home feed as one RecyclerView of posts, sends user actions to FeedViewModel, and
 * renders its LiveData. PostAdapter gets the view model's handlers plus three row factories,
 * createHeader, createFooter and createFoodiesLikeYou, and calls them to build those rows. Each
 * factory inflates a binding, stores it in a nullable field, and registers observers that write to
 * that field only while it is non-null. onDestroyView detaches the adapter and clears the fields,
 * but the adapter lives until onDestroy, where it is released. Results from other screens come
 * back through onNavigationResult and become view model calls.
 */
package com.selsario.screen.feed

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.Post
import com.selsario.data.source.remote.data.UserDetailApi
import com.selsario.databinding.FooterPostsListBinding
import com.selsario.databinding.FragmentFeedBinding
import com.selsario.databinding.HeaderFeedBinding
import com.selsario.databinding.LayoutFeedFoodiesBinding
import com.selsario.extensions.acceptTermsAndConditions
import com.selsario.extensions.enabledDebugMenu
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.adapter.PostAdapter
import com.selsario.screen.adapter.UserFollowAdapter
import com.selsario.screen.base.BaseFragment
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.post.CommentsDetailViewModel
import com.selsario.screen.post.MediaDetailViewModel
import com.selsario.screen.widget.DividerItemDecorator
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Listens for toolbar menu clicks and receives values that screens opened from here return through
 * NavigationResult.
 */
class FeedFragment :
    BaseFragment(R.layout.fragment_feed),
    MenuItem.OnMenuItemClickListener,
    NavigationResult {

    override val viewModel: FeedViewModel by viewModel()
    private val binding by viewBinding(FragmentFeedBinding::bind)
    /**
     * Set only by the row factories below and cleared in onDestroyView; observers null-check
     * these, so they skip updates when no row binding exists.
     */
    private var headerView: HeaderFeedBinding? = null
    private var foodiesView: LayoutFeedFoodiesBinding? = null
    private var footerView: FooterPostsListBinding? = null

    /**
     * ExoPlayer media cache injected through Koin and handed to PostAdapter.
     */
    private val cache by inject<SimpleCache>()

    /**
     * Created on first use in createFoodiesLikeYou; the buttons call back into the view model for
     * follow and user clicks.
     */
    private val foodiesAdapter: UserFollowAdapter by lazy {
        UserFollowAdapter(
            viewModel::onUserFollowButtonClicked,
            viewModel::onUserClicked,
            showButton = true,
        )
    }

    private val suggestedVideosAdapter: SuggestedVideosAdapter by lazy {
        SuggestedVideosAdapter(
            viewModel::onVideoClick,
        )
    }

    /**
     * Lazy and tied to the fragment, not its view, so the same adapter is reused when the view is
     * recreated. The last three arguments let the adapter ask this fragment for the header, footer
     * and foodies rows.
     */
    private val postAdapter: PostAdapter by lazy {
        PostAdapter(
            cache,
            viewModel::onPostClicked,
            viewModel::onUserClicked,
            viewModel::onPostOptionClick,
            viewModel::onPostMediaClick,
            viewModel::onLikeClick,
            viewModel::onUnlikeClick,
            viewModel::onCommentClick,
            viewModel::onCommentsClick,
            viewModel::onLikesClick,
            viewModel::onSaveClick,
            viewModel::onUnsaveClick,
            viewModel::onRestaurantClicked,
            viewModel::onHashtagClicked,
            viewModel::onFollowClick,
            viewModel::onPostView,
            ::createHeader,
            ::createFooter,
            ::createFoodiesLikeYou,
        )
    }

    /**
     * The toolbar must be the support action bar, and setHasOptionsMenu(true) must be called,
     * before onCreateOptionsMenu is invoked for this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setSupportActionBar(binding.detailToolbar)
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached first to unregister the old
        // RecyclerView from it; the row bindings are dropped afterwards so no observer touches
        // views of a destroyed layout.
        binding.posts.adapter = null
        super.onDestroyView()
        headerView = null
        foodiesView = null
        footerView = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from earlier inflations or other menus from piling up.
        menu.clear()
        inflater.inflate(R.menu.feed_menu, menu)
        // Only the first item gets this listener; onMenuItemClick returns false for any id other
        // than R.id.notification, so other items fall through to normal dispatch.
        menu.getItem(0).setOnMenuItemClickListener(this)
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.notification -> {
                viewModel.onNotificationsClick()
                true
            }
            else -> false
        }
    }

    override fun setupView() {
        val decorator =
            DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.initialPrefetchItemCount = 20
        with(binding.posts) {
            adapter = postAdapter
            setLayoutManager(layoutManager)
            addItemDecoration(decorator)
        }
        binding.posts.setElevatedItems(listOf(binding.appbar))
        // Runs once per view setup, not on every resume.
        viewModel.incrementHomeScreenOpenedCounter()
    }

    override fun setupListeners() {
        binding.gallery.setOnClickListener { viewModel.onGalleryClick() }
        // The debug action runs only when enabledDebugMenu is true, but the long press is always
        // consumed, so no click follows it.
        binding.gallery.setOnLongClickListener {
            if (requireContext().enabledDebugMenu()) viewModel.onGalleryLongClick()
            true
        }
        binding.createPost.setOnClickListener { viewModel.onCreatePostClick() }
        binding.writeReview.setOnClickListener { viewModel.onWriteReviewClick() }
        binding.swipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
        binding.searchOverlay.setOnClickListener { viewModel.onSearchClicked() }
    }

    override fun setupObservers() {
        viewModel.data.observe(viewLifecycleOwner) { data ->
            postAdapter.submitList(data)
        }
        viewModel.showLoading.observe(viewLifecycleOwner) { showLoading ->
            binding.swipeLayout.isRefreshing = showLoading.showSwipe
        }
        // A user equal to the value converted from a default UserDetailApi is treated as anonymous
        // and loses the actions menu.
        viewModel.user.observe(viewLifecycleOwner) { user ->
            val isAnonymousUser = user == UserDetailApi().convert()
            binding.actionsMenu.isGone = isAnonymousUser
        }
        // Each change event is handled once. The true payload lets the adapter do a partial rebind
        // instead of a full one; for example, index 0 refreshes adapter position 1.
        viewModel.postChanged.observe(viewLifecycleOwner) { change ->
            change.getContentIfNotHandled()?.forEach { index ->
                // We add 1 to the change index for the header
                postAdapter.notifyItemChanged(index + 1, true)
            }
        }
        viewModel.notificationsCount.observe(viewLifecycleOwner) { count ->
            binding.notificationCount.isVisible = count > 0
            if (count > 0) {
                // The badge shows at most one digit, so a count of 14 is shown as "9". A count of
                // zero hides the badge.
                binding.notificationCount.text = count.coerceAtMost(9).toString()
            }
        }
        // The event is consumed once, so re-observation does not show the dialog again. With no
        // context it is skipped. Declining finishes the host activity, and closing runs the view
        // model's resume logic again.
        viewModel.showTermsAndConditionsDialog.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog.getContentIfNotHandled() == true) {
                context?.let { context ->
                    context.acceptTermsAndConditions(
                        onAcceptClicked = viewModel::onAcceptTermsAndConditions,
                        onOpenClicked = viewModel::onOpenTermsAndConditions,
                        onClose = { viewModel.onResume() },
                        onDeclineClicked = { activity?.finish() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model's resume logic runs on every resume, including after dialogs and
        // returning screens.
        viewModel.onResume()
    }

    /**
     * The checks are independent ifs and each matches a different type or value. For example, the
     * string "explore" only ends exploring, true only reloads, and a Post opens commenting on it.
     */
    override fun onNavigationResult(result: Any) {
        if (result == "explore") {
            viewModel.onExploreFinished()
        }
        if (result == true) {
            viewModel.onSwipeReload()
        }
        if (result is Post) {
            viewModel.onCommentClick(result)
        }
        if (result is CommentsDetailViewModel.Result) {
            viewModel.onPostUpdate(result.post)
        }
        if (result is MediaDetailViewModel.Result) {
            viewModel.onPostUpdate(result.post)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here, not in onDestroyView, because the adapter is shared by every view this
        // fragment creates.
        postAdapter.release()
    }

    /**
     * Create header of the posts list with suggested videos and the logged out widget
     */
    private fun createHeader(parent: ViewGroup): View {
        // Not attached to parent here, because the RecyclerView attaches the row itself.
        val header = HeaderFeedBinding.inflate(layoutInflater, parent, false)
        headerView = header
        with(headerView) {
            if (this != null) {
                val decorator =
                    DividerItemDecorator(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.divider,
                        )!!,
                        R.id.item_title,
                    )
                suggestedVideosList.adapter = this@FeedFragment.suggestedVideosAdapter
                // Suggested videos scroll horizontally inside the vertical feed.
                suggestedVideosList.layoutManager =
                    LinearLayoutManager(
                        activity,
                        LinearLayoutManager.HORIZONTAL,
                        false,
                    )
                loggedOutGetStarted.setOnClickListener {
                    viewModel.onGetStartedClicked()
                }
            }
        }
        // Observers use viewLifecycleOwner, so they are removed when the current view is
        // destroyed.
        viewModel.showLoading.observe(viewLifecycleOwner) { showLoading ->
            header.postsPlaceholder.isVisible = showLoading.showPlaceholders
        }
        viewModel.suggestedVideos.observe(viewLifecycleOwner) { suggestedVideos ->
            headerView?.let { headerView ->
                suggestedVideosAdapter.submitList(suggestedVideos)
                // Title and list are hidden together when there are no suggested videos, so no
                // empty heading is shown.
                headerView.suggestedVideosTitle.isGone = suggestedVideos.isEmpty()
                headerView.suggestedVideosList.isGone = suggestedVideos.isEmpty()
            }
        }
        viewModel.user.observe(viewLifecycleOwner) { user ->
            headerView?.let { headerView ->
                val isAnonymousUser = user == UserDetailApi().convert()
                // Uses the same anonymous check as the actions menu; the logged-out widget shows
                // only for that user.
                headerView.loggedOutWidget.isVisible = isAnonymousUser
            }
        }
        // The adapter learns the authenticated user id only after the header row has been created.
        viewModel.authenticatedUserId.observe(viewLifecycleOwner) { authenticatedUserId ->
            postAdapter.authenticatedUserId = authenticatedUserId
        }
        // The delete-confirmation event is consumed once, so it shows one dialog.
        viewModel.showAlertDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { post: Post -> showAlertDialog(post) }
        }
        // headerView was assigned above, so the non-null assertion holds unless onDestroyView runs
        // in between.
        return headerView!!.root
    }

    /**
     * Create foodies widget row with list of users to follow
     * and delivery browse widget
     */
    private fun createFoodiesLikeYou(parent: ViewGroup): View {
        foodiesView = LayoutFeedFoodiesBinding.inflate(layoutInflater, parent, false)
        with(foodiesView) {
            if (this != null) {
                val decorator =
                    DividerItemDecorator(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.divider,
                        )!!,
                        R.id.item_title,
                    )
                foodiesList.adapter = this@FeedFragment.foodiesAdapter
                foodiesList.layoutManager =
                    LinearLayoutManager(
                        activity,
                    )
                foodiesList.addItemDecoration(decorator)
                deliveryWidget.continueButton.setOnClickListener {
                    viewModel.onDeliveryBrowseClicked()
                }
            }
        }
        // At most three users are shown, but the widget is hidden only when the list is empty; for
        // example, five users show three, and zero hides the widget.
        viewModel.recommendedUsers.observe(viewLifecycleOwner) { users ->
            foodiesView?.let { foodiesView ->
                foodiesAdapter.submitList(users.take(3))
                foodiesView.foodiesWidget.isGone = users.isEmpty()
            }
        }
        viewModel.showDeliveryBrowse.observe(viewLifecycleOwner) { showDeliveryBrowse ->
            foodiesView?.let { foodiesView ->
                foodiesView.deliveryWidget.root.isVisible = showDeliveryBrowse
            }
        }
        return foodiesView!!.root
    }

    /**
     * Create posts list footer with error and login layout
     */
    private fun createFooter(parent: ViewGroup): View {
        footerView = FooterPostsListBinding.inflate(layoutInflater, parent, false)
        with(footerView) {
            if (this != null) {
                // Tapping the error view retries loading; the login button opens login for
                // anonymous users.
                networkError.setOnClickListener {
                    viewModel.onRetryClick()
                }
                loginButton.setOnClickListener {
                    viewModel.onLoginClicked()
                }
            }
        }
        viewModel.user.observe(viewLifecycleOwner) { user ->
            footerView?.let { footerView ->
                val isAnonymousUser = user == UserDetailApi().convert()
                // The login prompt uses the same anonymous check as the header and the actions
                // menu.
                footerView.loginLayout.isVisible = isAnonymousUser
            }
        }
        // showContinue drives the bottom loading indicator, separate from the swipe spinner and
        // the header placeholders.
        viewModel.showLoading.observe(viewLifecycleOwner) { showLoading ->
            footerView?.bottomLoading?.isVisible = showLoading.showContinue
        }
        viewModel.showEmpty.observe(viewLifecycleOwner) { showEmpty ->
            footerView?.listEmpty?.isVisible = showEmpty
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            footerView?.let { footerView ->
                footerView.networkError.isVisible = error.isNotBlank()
                footerView.networkError.setMessage(error)
            }
        }
        return footerView!!.root
    }

    private fun showAlertDialog(post: Post) {
        // Without a context no dialog is shown. Yes confirms deletion of that post, and No only
        // dismisses.
        context?.let {
            val dialog = AlertDialog.Builder(it)
                .setTitle(R.string.delete_post_alert_title)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    viewModel.onConfirmDeleteClicked(post)
                }
                .setNegativeButton(android.R.string.no) { _, _ ->
                }
                .create()
            dialog.show()
        }
    }
}
