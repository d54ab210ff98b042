/*
 * Shows a restaurant's reviews as a list of posts, driven by a RestaurantReviewsViewModel that
 * Koin builds from the navigation arguments. Each post interaction in PostAdapter goes to a view
 * model method. The fragment observes the view model's LiveData to fill the list, show errors and
 * loading state, refresh single rows and ask for delete confirmation. Results from screens opened
 * from here come back through onNavigationResult and are handed to the view model. The adapter is
 * created lazily and belongs to the fragment rather than its view, so it is released in onDestroy.
 */
package com.selsario.screen.restaurant

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.Post
import com.selsario.databinding.FragmentRestaurantReviewsBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.adapter.PostAdapter
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.post.CommentsDetailViewModel
import com.selsario.screen.post.MediaDetailViewModel
import com.selsario.screen.widget.DividerItemDecorator
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RestaurantReviewsFragment : PageFragment(R.layout.fragment_restaurant_reviews), NavigationResult {

    private val args: RestaurantReviewsFragmentArgs by navArgs()
    private val binding: FragmentRestaurantReviewsBinding by viewBinding(FragmentRestaurantReviewsBinding::bind)

    /**
     * Koin passes the nav args as the constructor parameter, so args are read only when the view
     * model is first accessed.
     */
    override val viewModel: RestaurantReviewsViewModel by viewModel {
        parametersOf(args)
    }

    private val cache: SimpleCache by inject()
    /**
     * Built on first access, normally in setupView; because it belongs to the fragment, the same
     * adapter and its listeners are reused if the view is recreated.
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
            null,
            isReviewPage = true,
            dialog = dialog
        )
    }

    /**
     * Release happens here rather than in onDestroyView, matching the adapter's fragment-wide
     * lifetime.
     */
    override fun onDestroy() {
        super.onDestroy()
        postAdapter.release()
    }

    override fun setupView() {
        binding.apply {
            setSupportActionBar(toolbar)
            toolbar.showBackArrow()
            toolbar.title = getString(R.string.title_restaurant_reviews)

            // The double-bang throws if the divider drawable cannot be resolved, so that resource
            // must exist.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!.let {
                val dividerItemDecoration = DividerItemDecorator(it)
                val linearLayoutManager = LinearLayoutManager(activity)
                // Lets the layout manager prefetch up to 20 items when the list is nested in
                // another RecyclerView.
                linearLayoutManager.initialPrefetchItemCount = 20

                userPosts.adapter = postAdapter
                userPosts.layoutManager = linearLayoutManager
                userPosts.addItemDecoration(dividerItemDecoration)
                userPosts.setElevatedItems(listOf(toolbar))
            }
        }
    }

    override fun setupListeners() {
        binding.apply {
            networkError.setOnClickListener { viewModel.onRetryClick() }
            userSwipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
        }
    }

    override fun setupObservers() {
        binding.apply {
            viewModel.data.observe(viewLifecycleOwner) {
                postAdapter.submitList(it)
            }
            viewModel.error.observe(viewLifecycleOwner) {
                // A blank message hides the banner, for example an empty string gives GONE, while
                // the text is still passed to setMessage.
                networkError.visibility = if (it.isNotBlank()) View.VISIBLE else View.GONE
                networkError.setMessage(it)
            }
            viewModel.showLoading.observe(viewLifecycleOwner) {
                // The loading state holds two separate flags: the swipe spinner for reloads and
                // the placeholder view.
                userSwipeLayout.isRefreshing = it.showSwipe
                postsPlaceholder.visibility =
                    if (it.showPlaceholders) View.VISIBLE else View.GONE
            }
            viewModel.postChanged.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.forEach {
                    // The payload true tells RecyclerView this is a partial change, so the adapter
                    // gets the payload in its bind call instead of a plain full rebind.
                    postAdapter.notifyItemChanged(it, true)
                }
            }
            viewModel.authenticatedUserId.observe(viewLifecycleOwner) {
                // The adapter's user id is overwritten every time the view model emits a new
                // value.
                postAdapter.authenticatedUserId = it
            }
            viewModel.showAlertDialog.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { post ->
                    showAlertDialog(post)
                }
            }
        }
    }

    /**
     * The checks are independent rather than else-if: a returned Post opens commenting, while
     * either detail-screen Result passes its updated post to onPostUpdate.
     */
    override fun onNavigationResult(result: Any) {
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

    private fun showAlertDialog(post: Post) {
        // If the fragment has no context, for example when detached, no dialog is shown and the
        // delete request is dropped.
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.delete_post_alert_title)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    viewModel.onConfirmDeleteClicked(post)
                }
                .setNegativeButton(android.R.string.no) { _, _ ->
                    // Do nothing
                }
                .create()
                .show()
        }
    }
}
