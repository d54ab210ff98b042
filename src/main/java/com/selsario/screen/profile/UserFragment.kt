/*
 * Shows one user's profile as a single vertical list: a header with the profile details, the
 * user's posts, and a footer with loading, empty, warning and error states. The user id from the
 * navigation arguments is passed to the view model, whose LiveData then drive the list, the swipe
 * indicator and the header and footer views. The post adapter is given createHeader and
 * createFooter as callbacks, and each one inflates its binding and registers its own observers
 * when called. Taps in the list, header, footer and toolbar are forwarded to view model methods,
 * and results from other screens come back through onNavigationResult.
 */
package com.selsario.screen.profile

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.Post
import com.selsario.databinding.FooterPostsListBinding
import com.selsario.databinding.FragmentUserBinding
import com.selsario.databinding.HeaderUserBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.profileImage
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.toFormattedNumberString
import com.selsario.extensions.viewBinding
import com.selsario.screen.adapter.PostAdapter
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.setupMenu
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.post.CommentsDetailViewModel
import com.selsario.screen.post.MediaDetailViewModel
import com.selsario.screen.widget.DividerItemDecorator
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserFragment : PageFragment(R.layout.fragment_user), NavigationResult {

    private val binding by viewBinding(FragmentUserBinding::bind)

    private val args: UserFragmentArgs by navArgs()

    /**
     * The view model is built with args.userId, so the navigation arguments must contain userId by
     * the time viewModel is first accessed.
     */
    override val viewModel by viewModel<UserViewModel> { parametersOf(args.userId) }

    /**
     * Both bindings stay null until the adapter calls the create callbacks; every observer reads
     * them through ?.run, so an update that arrives while a binding is null changes nothing.
     */
    private var headerView: HeaderUserBinding? = null
    private var footerView: FooterPostsListBinding? = null

    private val cache: SimpleCache by inject()

    /**
     * Assigned in setupView and read in createHeader, so the header can only be created after
     * setupView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var visitedPlacesAdapter: HorizontalPlacesAdapter

    /**
     * Kotlin's lazy builds the adapter on first use and keeps that one instance for the fragment's
     * lifetime, even if the view is recreated; each listener is a reference to a view model
     * method.
     */
    private val postAdapter: PostAdapter by lazy {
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
            footerCreateCallback = ::createFooter,
            null,
            false,
            dialog
        )
    }

    /**
     * Released in onDestroy rather than when the view is destroyed, because the lazy adapter lives
     * as long as the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        postAdapter.release()
    }

    override fun setupView() {
        setupToolbar()

        // The non-null assertion throws if the divider drawable cannot be loaded.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        val dividerItemDecoration = DividerItemDecorator(divider)

        visitedPlacesAdapter = HorizontalPlacesAdapter(
            listener = viewModel::onVisitedPlaceClicked,
        )

        val layoutManager = LinearLayoutManager(activity)

        // Sets how many items the layout manager prefetches when this list is nested inside
        // another scrolling list.
        layoutManager.initialPrefetchItemCount = 20

        with(binding) {
            userPosts.adapter = postAdapter
            userPosts.layoutManager = layoutManager
            userPosts.addItemDecoration(dividerItemDecoration)

            userPosts.setElevatedItems(listOf(userAppbar))
        }

    }

    override fun setupListeners() {
        binding.userSwipeLayout.setOnRefreshListener {
            viewModel.onSwipeReload()
        }
    }

    override fun setupObservers() {
        // Copies the delegated binding into a local value once, so the observer lambdas below
        // capture that object directly.
        val binding = binding

        viewModel.data.observe(viewLifecycleOwner) {
            postAdapter.submitList(it)
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding.userSwipeLayout.isRefreshing = it.showSwipe
        }

        // Nothing happens when contentIfNotHandled is null. For example, postIndex 0 refreshes
        // adapter position 1, because position 0 is the header; true is passed as the change
        // payload.
        viewModel.postChanged.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.forEach { postIndex ->
                // Adapter positions are shifted by one for the header
                postAdapter.notifyItemChanged(postIndex + 1, true)
            }
        }
    }

    /**
     * Result types not listed here are ignored, since the when has no else branch. A returned Post
     * is handled as a comment click on that post.
     */
    override fun onNavigationResult(result: Any) {
        when (result) {
            is Post -> {
                viewModel.onCommentClick(result)
            }
            is CommentsDetailViewModel.Result -> {
                viewModel.onPostUpdate(result.post)
            }
            is MediaDetailViewModel.Result -> {
                viewModel.onPostUpdate(result.post)
            }
        }
    }

    private fun setupToolbar() {
        with(binding.userToolbar) {
            setSupportActionBar(this)

            // Returning true marks the item as handled; false leaves any other menu item to other
            // handlers.
            setupMenu(R.menu.user_menu) {
                when (it.itemId) {
                    R.id.block_user -> {
                        viewModel.onBlockUserClicked()
                        true
                    }
                    R.id.report_user -> {
                        viewModel.onReportUserClicked()
                        true
                    }
                    else -> false
                }
            }

            showBackArrow()

            // The empty title keeps the toolbar from showing any text next to the back arrow.
            title = ""
        }
    }

    /**
     * Inflated with attachToRoot false so that the adapter can attach the root itself. The
     * observers below are tied to viewLifecycleOwner and write to whatever headerView holds when
     * they fire.
     */
    private fun createHeader(viewGroup: ViewGroup): View {
        headerView = HeaderUserBinding.inflate(layoutInflater, viewGroup, false).apply {
            userVisitedPlaces.adapter = visitedPlacesAdapter
            userVisitedPlaces.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            userErrorLayout.setOnClickListener {
                viewModel.onRetryClick()
            }
            userFollowersCountContainer.setOnClickListener {
                viewModel.onFollowersClick()
            }
            userFollowingCountContainer.setOnClickListener {
                viewModel.onFollowingClick()
            }
            userFollowButton.setOnClickListener {
                viewModel.onFollowClick()
            }
            userFollowedButton.setOnClickListener {
                viewModel.onFollowClick()
            }
        }

        // The same showLoading value also drives the swipe indicator and the footer spinner; here
        // only showPlaceholders is used.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            headerView?.run {
                userPostsPlaceholder.isVisible = it.showPlaceholders
            }
        }

        viewModel.visitedPlaces.observe(viewLifecycleOwner) {
            headerView?.run {
                visitedPlacesAdapter.submitList(it)
                visitedPlacesGroup.isVisible = !it.isNullOrEmpty()
            }
        }

        // The error layout and the counter layout are always toggled opposite each other, so
        // exactly one of them is visible.
        viewModel.showProfileError.observe(viewLifecycleOwner) {
            headerView?.run {
                userErrorLayout.isVisible = it
                userCounterLayout.isVisible = !it
            }
        }

        viewModel.profileError.observe(viewLifecycleOwner) {
            headerView?.run {
                userErrorLayout.setMessage(it)
            }
        }

        viewModel.showProfileLoading.observe(viewLifecycleOwner) {
            headerView?.run {
                userPlaceholder.isVisible = it.showPlaceholders
            }
        }

        // The cover is shown only when coverPicture is not Uri.EMPTY. For example, with Uri.EMPTY
        // the cover is hidden and its placeholder is shown instead. An empty bio or location hides
        // its view, and location controls both userCity and userLocation.
        viewModel.user.observe(viewLifecycleOwner) {
            headerView?.run {
                userLayout.isVisible = true

                userImage.profileImage(it.profilePicture)

                userCoverImage.centerCropImage(it.coverPicture)
                userCoverImage.isVisible = it.coverPicture != Uri.EMPTY
                userCoverImagePlaceholder.isVisible = it.coverPicture == Uri.EMPTY

                userFullName.text = it.fullName
                userUsername.text = "@" + it.userName

                userBio.text = it.bio
                userBio.isVisible = it.bio.isNotEmpty()

                userCity.text = it.location
                userCity.isVisible = it.location.isNotEmpty()

                userLocation.isVisible = it.location.isNotEmpty()

                userPostCount.text = it.postCount.toFormattedNumberString()
                userFollowersCount.text = it.followersCount.toFormattedNumberString()
                userFollowingCount.text = it.followingCount.toFormattedNumberString()

                // Exactly one of the two buttons is visible, and both call onFollowClick, so the
                // view model decides whether a tap follows or unfollows.
                userFollowButton.isVisible = !it.followed
                userFollowedButton.isVisible = it.followed

                userFollowButton.text = resources.getString(R.string.follow_follow)
                userFollowedButton.text = resources.getString(R.string.follow_following)
            }
        }

        // Returns the root of the binding inflated above, which the adapter uses as its header
        // view.
        return headerView!!.root
    }

    /**
     * Footer counterpart of createHeader: it inflates the footer binding, forwards retry taps, and
     * registers the observers for the list's bottom states.
     */
    private fun createFooter(viewGroup: ViewGroup): View {
        footerView = FooterPostsListBinding.inflate(layoutInflater, viewGroup, false).apply {
            networkError.setOnClickListener {
                viewModel.onRetryClick()
            }
        }

        // showContinue controls only the bottom spinner shown while more posts are loading.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            footerView?.run {
                bottomLoading.isVisible = it.showContinue
            }
        }

        viewModel.showEmpty.observe(viewLifecycleOwner) {
            footerView?.run {
                listEmpty.isVisible = it
            }
        }

        viewModel.showWarning.observe(viewLifecycleOwner) {
            footerView?.run {
                warningDialog.isVisible = it
            }
        }

        // The error banner is visible only for a non-blank message. For example, "" or "  " hides
        // it, while any text shows it and sets that text as its message.
        viewModel.error.observe(viewLifecycleOwner) {
            footerView?.run {
                networkError.isVisible = it.isNotBlank()
                footerView?.networkError?.setMessage(it)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            footerView?.run {
                networkError.setMessage(it)
            }
        }

        return footerView!!.root
    }

}
