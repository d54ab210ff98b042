/*
 * Drives the profile screen: a toolbar, a posts list with a profile header and a status footer,
 * and a placeholder layout shown when nobody is logged in, all fed by ProfileViewModel LiveData.
 * PostAdapter is created lazily and calls back into createHeader and createFooter to inflate its
 * header and footer rows. Those callbacks keep the bindings in headerView and footerView and
 * register observers that write into them. Taps from views, adapter rows, the menu and navigation
 * results are all forwarded to view model methods. The adapter lives until onDestroy, while the
 * view-bound references are cleared in onDestroyView.
 */
package com.selsario.screen.profile

import android.net.Uri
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
import com.selsario.databinding.FooterPostsListBinding
import com.selsario.databinding.FragmentProfileBinding
import com.selsario.databinding.HeaderProfileBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.enabledDebugMenu
import com.selsario.extensions.exactlyNDecimal
import com.selsario.extensions.profileImage
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.toFormattedNumberString
import com.selsario.extensions.toTimeFormat
import com.selsario.extensions.viewBinding
import com.selsario.screen.adapter.PostAdapter
import com.selsario.screen.base.BaseFragment
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.setDisplayShowTitleEnabled
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.post.CommentsDetailViewModel
import com.selsario.screen.post.MediaDetailViewModel
import com.selsario.screen.widget.DividerItemDecorator
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : BaseFragment(R.layout.fragment_profile), MenuItem.OnMenuItemClickListener, NavigationResult {
    private val binding by viewBinding(FragmentProfileBinding::bind)
    override val viewModel by viewModel<ProfileViewModel>()
    private val cache: SimpleCache by inject()
    /**
     * The adapter is a fragment field rather than a view field, so the same instance is reattached
     * when the view is recreated. It is released only in onDestroy.
     */
    private val postAdapter by lazy {
        PostAdapter(
            cache = cache,
            onPostClick = viewModel::onPostClicked,
            onUserClick = viewModel::onUserClicked,
            optionsListener = viewModel::onPostOptionClick,
            mediaListener = viewModel::onPostMediaClick,
            likeListener = viewModel::onLikeClick,
            unlikeListener = viewModel::onUnlikeClick,
            commentListener = viewModel::onCommentClick,
            commentsListener = viewModel::onCommentsClick,
            likesListener = viewModel::onLikesClick,
            saveListener = viewModel::onSaveClick,
            unsaveListener = viewModel::onUnsaveClick,
            restaurantListener = viewModel::onRestaurantClicked,
            hashtagListener = viewModel::onHashtagClicked,
            followListener = viewModel::onFollowClick,
            viewListener = viewModel::onPostView,
            headerCreateCallback = ::createHeader,
            footerCreateCallback = ::createFooter
        )
    }
    /**
     * Assigned in setupView and read by createHeader, so the adapter must not build its header
     * before setupView has run. Otherwise reading this property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var visitedPlacesAdapter: HorizontalPlacesAdapter

    /**
     * Nullable because these bindings belong to the current view. They are nulled in
     * onDestroyView, and every observer reaches them through safe calls.
     */
    private var headerView: HeaderProfileBinding? = null
    private var footerView: FooterPostsListBinding? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        // Only the first inflated item gets this listener, and onMenuItemClick then acts only when
        // that item's id is settings.
        menu.getItem(0).also { it.setOnMenuItemClickListener(this) }
    }

    /**
     * Returning true consumes the settings tap; false leaves any other item to default handling.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.settings) {
            viewModel.onSettingsClick()
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        postAdapter.release()
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the long-lived adapter from keeping the destroyed
        // RecyclerView and its view hierarchy reachable.
        binding.posts.adapter = null
        headerView = null
        footerView = null
        super.onDestroyView()
    }

    override fun setupView() {
        binding.run {
            this@ProfileFragment.setSupportActionBar(detailToolbar)
            this@ProfileFragment.setDisplayShowTitleEnabled(false)
        }

        setHasOptionsMenu(true)

        // The non-null assertion throws if the divider drawable cannot be resolved.
        val postDivider =
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!.let {
                DividerItemDecorator(it)
            }

        visitedPlacesAdapter =
            HorizontalPlacesAdapter(listener = viewModel::onVisitedPlaceClicked)

        val postLayoutManager = LinearLayoutManager(this.activity)
        postLayoutManager.initialPrefetchItemCount = 20

        binding.posts.apply {
            adapter = postAdapter
            layoutManager = postLayoutManager
            addItemDecoration(postDivider)
            setElevatedItems(listOf(binding.appbar))
        }
    }

    override fun setupListeners() {
        binding.run {
            detailToolbar.setNavigationOnClickListener { viewModel.onSavedPostsClick() }
            signUp.setOnClickListener { viewModel.onSignUpClick() }
            // Returning true consumes every long press, so a normal click never follows it, even
            // when the debug menu is disabled and nothing happens.
            signUp.setOnLongClickListener {
                if (requireContext().enabledDebugMenu()) {
                    viewModel.onSignUpLongClick()
                }
                true
            }
            swipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
        }
    }

    override fun setupObservers() {
        binding.run {
            // Logged out hides the posts list and shows noUserLayout. Clearing the navigation icon
            // also removes the button that opens saved posts.
            viewModel.loggedIn.observe(viewLifecycleOwner) {
                swipeLayout.isVisible = it
                noUserLayout.isVisible = !it
                if (it) {
                    detailToolbar.setNavigationIcon(R.drawable.ic_bookmark)
                } else {
                    detailToolbar.navigationIcon = null
                }
            }
        }

        viewModel.data.observe(viewLifecycleOwner) {
            postAdapter.submitList(it)
        }

        // showLoading is observed here and again in createHeader and createFooter. Each observer
        // reads a different flag: showSwipe here, showPlaceholders in the header and showContinue
        // in the footer.
        viewModel.showLoading.observe(viewLifecycleOwner) { type ->
            binding.swipeLayout.isRefreshing = type.showSwipe
        }

        // Indexes are positions in the submitted list. For example, index 0 becomes adapter
        // position 1. The payload true requests a partial rebind of that row instead of a full
        // one.
        viewModel.postChanged.observe(viewLifecycleOwner) {
            // +1 skips the header row of the adapter
            it.contentIfNotHandled?.forEach { postAdapter.notifyItemChanged(it + 1, true) }
        }
    }

    /**
     * The checks are separate ifs rather than else branches. A true result reloads the list, a
     * Post opens commenting, and either detail Result updates the post it carries.
     */
    override fun onNavigationResult(result: Any) {
        if (result == true) {
            viewModel.onSwipeReload()
        }
        if (result is Post) {
            viewModel.onCommentClick(result)
        }
        if(result is CommentsDetailViewModel.Result) {
            viewModel.onPostUpdate(result.post)
        }
        if(result is MediaDetailViewModel.Result) {
            viewModel.onPostUpdate(result.post)
        }
    }

    /**
     * Called by the adapter when it needs the header row, and it registers observers on
     * viewLifecycleOwner, so it must run while a view exists. Inside, the local binding shadows
     * the fragment's binding property. Observers write through headerView, so they update the most
     * recently created header.
     */
    private fun createHeader(parent: ViewGroup): View {
        val binding = HeaderProfileBinding.inflate(layoutInflater, parent, false)
        this.headerView = binding
        this.headerView?.run {
            visitedPlaces.adapter = visitedPlacesAdapter
            visitedPlaces.layoutManager =
                LinearLayoutManager(this@ProfileFragment.activity, LinearLayoutManager.HORIZONTAL, false)
            editProfileButton.setOnClickListener { viewModel.onEditClick() }
            profileNetworkError.setOnClickListener { viewModel.onRetryProfileClick() }
            followersCountContainer.setOnClickListener { viewModel.onFollowersClick() }
            followingCountContainer.setOnClickListener { viewModel.onFollowingClick() }
            orderIsBeingProcessedLayout.setOnClickListener { viewModel.onOrderIsBeingProcessedClick() }

        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            headerView?.postsPlaceholder?.isVisible = it.showPlaceholders
        }

        viewModel.visitedPlaces.observe(viewLifecycleOwner) {
            headerView?.run {
                this@ProfileFragment.visitedPlacesAdapter.submitList(it)
                // A null or empty list hides both the visited-places row and its title.
                visitedPlaces.isVisible = !it.isNullOrEmpty()
                visitedPlacesTitle.isVisible = !it.isNullOrEmpty()
            }
        }

        viewModel.showProfileError.observe(viewLifecycleOwner) {
            headerView?.run {
                profileNetworkError.isVisible = it
                // While the profile error is visible, the counters row is hidden.
                counterLayout.isGone = it
            }
        }

        viewModel.showProfileLoading.observe(viewLifecycleOwner) { type ->
            headerView?.run {
                this.profilePlaceholder.isVisible = type.showPlaceholders
                this.profileLayout.isGone = type.showPlaceholders
            }
        }

        viewModel.user.observe(viewLifecycleOwner) { user ->
            headerView?.run {
                profileImage.profileImage(user.profilePicture)
                coverImage.run {
                    centerCropImage(user.coverPicture)
                    // Uri.EMPTY means the user has no cover picture. The image view is then hidden
                    // and the placeholder below is shown instead.
                    isGone = user.coverPicture == Uri.EMPTY
                }

                coverImagePlaceholder.isVisible = user.coverPicture == Uri.EMPTY
                fullName.text = user.fullName
                username.text = "@${user.userName}"
                bio.text = user.bio
                bio.isVisible = user.bio.isNotEmpty()
                city.text = user.location
                city.isVisible = user.location.isNotEmpty()
                userLocation.isVisible = user.location.isNotEmpty()
                // Coins are always shown with exactly two decimal places.
                fymoCoinState.text = user.coins.exactlyNDecimal(2)
                fymoCoinState.setOnClickListener { viewModel.onCoinClick() }
                postCount.text = user.postCount.toFormattedNumberString()
                followersCount.text = user.followersCount.toFormattedNumberString()
                followingCount.text = user.followingCount.toFormattedNumberString()
            }
        }

        viewModel.authenticatedUserId.observe(viewLifecycleOwner) {
            postAdapter.authenticatedUserId = it
        }

        // A null contentIfNotHandled opens no dialog.
        viewModel.showAlertDialog.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { post -> this@ProfileFragment.showAlertDialog(post) }
        }

        // Here binding is the header binding declared above, so the order banner and separator are
        // views inside the header row.
        viewModel.activeOrder.observe(viewLifecycleOwner) { order ->
            if (order == null) {
                binding.orderIsBeingProcessedLayout.isVisible = false
                binding.profileHeaderSeparator.isVisible = false
            } else {
                // The estimated_time_of_delivery string receives the arrival time after
                // toTimeFormat has converted it.
                binding.estimatedTimeOfDelivery.text =
                    String.format(
                        resources.getString(R.string.estimated_time_of_delivery),
                        order.deliveryArrivalTime.toTimeFormat()
                    )
                binding.orderIsBeingProcessedLayout.isVisible = true
                binding.profileHeaderSeparator.isVisible = true
            }
        }

        return binding.root
    }

    private fun createFooter(parent: ViewGroup): View {
        // The local binding again shadows the fragment property and refers to the footer row.
        val binding = FooterPostsListBinding.inflate(layoutInflater, parent, false)
        this.footerView = binding
        this.footerView?.run {
            networkError.setOnClickListener { viewModel.onRetryClick() }
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            footerView?.bottomLoading?.isVisible = it.showContinue
        }

        viewModel.showEmpty.observe(viewLifecycleOwner) {
            footerView?.listEmpty?.isVisible = it
        }

        viewModel.showWarning.observe(viewLifecycleOwner) {
            footerView?.warningDialog?.isVisible = it
        }

        // A blank message hides the error view, but the message is still set on it in every case.
        viewModel.error.observe(viewLifecycleOwner) {
            footerView?.run {
                networkError.isVisible = it.isNotBlank()
                networkError.setMessage(it)
            }
        }

        return binding.root
    }

    private fun showAlertDialog(post: Post) {
        // If the fragment has no context, no dialog is built. The negative button does nothing
        // beyond dismissing the dialog.
        this@ProfileFragment.context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.delete_post_alert_title)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    viewModel.onConfirmDeleteClicked(post)
                }
                .setNegativeButton(android.R.string.no) { _, _ -> }
                .create()
                .show()
        }
    }
}
