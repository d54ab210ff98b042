/*
 * Shows one post with its comment thread and an input for new comments, connecting the screen to
 * PostDetailViewModel in both directions. setupView prepares the toolbar and the comment list.
 * setupListeners forwards taps, menu choices and typed text to the view model. setupObservers
 * renders the view model's LiveData back into the views. commentAdapter is lateinit and is read by
 * the observers, so setupView must run before setupObservers.
 */
package com.selsario.screen.post

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.FragmentPostDetailBinding
import com.selsario.databinding.LayoutEditCommentBinding
import com.selsario.extensions.afterTextChanged
import com.selsario.extensions.applyToMenu
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.adapter.CommentAdapter
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PostDetailFragment : PageFragment(R.layout.fragment_post_detail), NavigationResult {
    private val args: PostDetailFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentPostDetailBinding::bind)

    /**
     * Koin builds the view model with the navigation arguments as its parameter, so it receives
     * the post arguments this screen was opened with.
     */
    override val viewModel: PostDetailViewModel by viewModel { parametersOf(args) }

    /**
     * Injected from Koin and given to postView in setupListeners, so the post's media playback
     * uses this cache.
     */
    private val cache: SimpleCache by inject()

    /**
     * Assigned only in setupView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commentAdapter: CommentAdapter

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.title = getString(R.string.post)
        binding.detailToolbar.showBackArrow()
        binding.postScroll.setElevatedItems(listOf(binding.detailToolbar))

        // The post's own comments have no parent comment.
        commentAdapter = CommentAdapter(
            parentComment = null,
            optionsListener = viewModel::onOptionClicked,
            userListener = viewModel::onUserClicked,
            likeListener = viewModel::onLikeCommentClick,
            commentListener = viewModel::onCommentOfCommentClick
        )
        binding.commentsList.adapter = commentAdapter
        binding.commentsList.layoutManager = LinearLayoutManager(activity)
        // The list scrolls together with the surrounding postScroll
        binding.commentsList.isNestedScrollingEnabled = false
    }

    override fun setupListeners() {
        binding.swipeLayout.setOnRefreshListener { viewModel.onReloadClick() }

        with(binding.postView) {
            likeListener = { viewModel.onLikeClick() }
            unlikeListener = { viewModel.onUnlikeClick() }
            commentListener = { viewModel.onCommentClick() }
            likesListener = { viewModel.onLikesClick() }
            saveListener = { viewModel.onSaveClick() }
            unsaveListener = { viewModel.onUnsaveClick() }
            userListener = { viewModel.onUserClicked(it) }
            restaurantListener = { viewModel.onRestaurantClicked(it) }
            followListener = { viewModel.onFollowClick() }
            playback = true
            cache = this@PostDetailFragment.cache
        }

        binding.networkError.setOnClickListener { viewModel.onRetryClick() }
        binding.commentsNetworkError.setOnClickListener { viewModel.onRetryCommentsClick() }

        binding.commentInput.afterTextChanged { viewModel.onCommentChanged(it) }

        binding.commentButton.setOnClickListener { viewModel.onCommentConfirmClick() }

        // The menu items come from the options observer below. The listener returns true for every
        // item, including unmatched ids, so each click counts as consumed.
        binding.detailToolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Delete passes the current post explicitly, while the other actions take no
                // argument.
                R.id.post_option_delete -> viewModel.onDeleteClick(viewModel.currentPost())
                R.id.post_option_edit -> viewModel.onEditClick()
                R.id.post_option_mute -> viewModel.onMuteClick()
                R.id.post_option_report_this_post -> viewModel.onReportClick()
                R.id.post_option_share_post -> viewModel.onShareClick()
                R.id.post_option_repost -> viewModel.onRepostClick()
                R.id.post_option_follow -> viewModel.onFollowClick()
                R.id.post_option_unfollow -> viewModel.onUnfollowClick()
                R.id.post_option_remove_tag -> viewModel.onRemoveTagClick()
                R.id.post_option_hide_on_profile -> viewModel.onHideOnProfileClick()
                R.id.post_option_enable_analytics -> viewModel.onEnableAnalyticsClick()
            }
            true
        }
    }

    override fun setupObservers() {
        // This LiveData drives only the post placeholder. The swipe spinner and the fullscreen
        // overlay follow showCommentsLoading instead.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding.postPlaceholder.isVisible = it.showPlaceholders
        }
        viewModel.showCommentsLoading.observe(viewLifecycleOwner) {
            binding.commentsPlaceholder.isVisible = it.showPlaceholders
            binding.swipeLayout.isRefreshing = it.showSwipe
            binding.loaderOverlay.isVisible = it.showFullscreen
        }

        // A network error hides the whole comments section, so the error view appears in place of
        // the comments.
        viewModel.showNetworkError.observe(viewLifecycleOwner) {
            binding.networkError.isVisible = it
            binding.commentsLayout.isGone = it
        }
        viewModel.networkError.observe(viewLifecycleOwner) {
            binding.networkError.setMessage(it)
        }
        viewModel.authenticatedUserId.observe(viewLifecycleOwner) { id ->
            commentAdapter.authenticatedUserId = id
        }
        // This error covers only the comments, so the post stays visible while it shows.
        viewModel.showCommentsNetworkError.observe(viewLifecycleOwner) {
            binding.commentsNetworkError.isVisible = it
        }
        viewModel.commentsNetworkError.observe(viewLifecycleOwner) {
            binding.commentsNetworkError.setMessage(it)
        }

        viewModel.post.observe(viewLifecycleOwner) {
            binding.postView.post = it
            // The post view becomes visible on the first emitted post.
            binding.postView.isVisible = true
        }

        viewModel.comments.observe(viewLifecycleOwner) {
            commentAdapter.submitList(it)
        }

        viewModel.commentReaction.observe(viewLifecycleOwner) {
            // A null reaction hides the label and clears its text. Otherwise the label shows the
            // reacting user's full name.
            binding.commentReactionName.isVisible = it != null
            binding.commentReactionName.text = it?.user?.fullName
        }
        viewModel.showCommentButton.observe(viewLifecycleOwner) {
            binding.commentButton.isVisible = it
        }
        // True focuses the input and opens the keyboard. False clears the input and closes the
        // keyboard. Null does nothing.
        viewModel.commentRequest.observe(viewLifecycleOwner) { event ->
            when (event.contentIfNotHandled) {
                true -> {
                    binding.commentInput.isFocusableInTouchMode = true
                    binding.commentInput.requestFocus()
                    showSoftKeyboard(binding.commentInput)
                }
                false -> {
                    binding.commentInput.setText("")
                    closeSoftKeyboard(binding.commentInput)
                }
                null -> {}
            }
        }
        viewModel.addToClipboard.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                val clipboard = requireContext().getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                // The "comment" label is metadata for the clip and is not shown as pasted text.
                val clip = ClipData.newPlainText("comment", it)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    requireContext(),
                    R.string.clipboard_copied,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        viewModel.editComment.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { comment ->
                val builder = AlertDialog.Builder(requireContext())
                // The layout is inflated with no parent because the dialog takes ownership of its
                // root view.
                val dialogBinding =
                    LayoutEditCommentBinding.inflate(layoutInflater, null, false)
                dialogBinding.editCommentInput.setText(comment.body)
                builder.setTitle(R.string.edit_comment)
                builder.setView(dialogBinding.root)
                // On save, the view model gets the original comment object and the text from the
                // dialog's field at that moment. Cancel only dismisses the dialog.
                builder.setPositiveButton(R.string.save) { _, _ ->
                    viewModel.onCommentEdited(
                        comment,
                        dialogBinding.editCommentInput.text.toString()
                    )
                }
                builder.setNegativeButton(R.string.cancel) { _, _ -> }
                builder.show()
            }
        }

        viewModel.options.observe(viewLifecycleOwner) { list ->
            binding.detailToolbar.menu.clear()
            // The current post is passed along with the option list so that applyToMenu can shape
            // the items for that post.
            list.applyToMenu(
                viewModel.currentPost(),
                binding.detailToolbar.menu,
                resources
            )
        }
    }

    /**
     * Only a MediaDetailViewModel.Result updates the post. Any other result type is ignored.
     */
    override fun onNavigationResult(result: Any) {
        if (result is MediaDetailViewModel.Result) {
            viewModel.onPostUpdate(result.post)
        }
    }

    override fun onDestroyView() {
        // The post view's player resources are released before super.onDestroyView() runs.
        binding.postView.release()
        super.onDestroyView()
    }
}
