/*
 * Runs a comment-thread screen: a list of comments, an input for writing a new comment, and
 * clipboard and edit-dialog actions, all driven by CommentsDetailViewModel. setupView builds the
 * toolbar and the list, setupListeners forwards taps and typed text to the view model, and
 * setupObservers copies the view model's LiveData onto the views. One-shot actions (focusing the
 * input, copying text, opening the edit dialog) arrive wrapped in Event and are read through
 * contentIfNotHandled. commentAdapter is lateinit, so setupView must assign it before the comments
 * and authenticatedUserId observers write to it.
 */
package com.selsario.screen.post

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.Comment
import com.selsario.databinding.LayoutEditCommentBinding
import com.selsario.extensions.afterTextChanged
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.adapter.CommentAdapter
import com.selsario.screen.base.LoadingType
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.selsario.databinding.FragmentCommentsDetailBinding
import com.selsario.extensions.Event

class CommentsDetailFragment : PageFragment(R.layout.fragment_comments_detail) {

    private val args: CommentsDetailFragmentArgs by navArgs()
    /**
     * The view model is built by Koin with this destination's navigation arguments passed through
     * parametersOf.
     */
    override val viewModel by viewModel<CommentsDetailViewModel> { parametersOf(args) }
    private val binding by viewBinding(FragmentCommentsDetailBinding::bind)
    /**
     * Assigned in setupView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var commentAdapter: CommentAdapter

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.title = getString(R.string.post)
        showBackArrow(binding.detailToolbar)
        binding.postScroll.setElevatedItems(listOf(binding.detailToolbar))

        // Each listener is a view model method reference, so taps on a row go straight to the view
        // model without passing through the fragment.
        commentAdapter = CommentAdapter(
            null,
            optionsListener = viewModel::onOptionClicked,
            userListener = viewModel::onUserClicked,
            likeListener = viewModel::onLikeCommentClick,
            commentListener = viewModel::onCommentOfCommentClick
        )
        binding.commentsList.adapter = commentAdapter
        binding.commentsList.layoutManager = LinearLayoutManager(activity)
        // Turning off nested scrolling stops the list from dispatching its own nested scroll
        // events.
        binding.commentsList.isNestedScrollingEnabled = false
    }

    override fun setupListeners() {
        binding.swipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }

        binding.commentsNetworkError.setOnClickListener { viewModel.onRetryClick() }

        binding.commentInput.afterTextChanged { text ->
            viewModel.onCommentChanged(text)
        }

        binding.commentButton.setOnClickListener { viewModel.onCommentConfirmClick() }
    }

    override fun setupObservers() {
        with(viewModel) {
            // One LoadingType drives three independent indicators: placeholders, the swipe spinner
            // and the fullscreen overlay.
            showLoading.observe(viewLifecycleOwner) { type: LoadingType ->
                binding.commentsPlaceholder.isVisible = type.showPlaceholders
                binding.swipeLayout.isRefreshing = type.showSwipe
                binding.loaderOverlay.isVisible = type.showFullscreen
            }
            showEmpty.observe(viewLifecycleOwner) { showEmpty: Boolean ->
                binding.listEmpty.isVisible = showEmpty
            }
            showNetworkError.observe(viewLifecycleOwner) { isVisible: Boolean ->
                binding.commentsNetworkError.isVisible = isVisible
            }
            networkErrorMessage.observe(viewLifecycleOwner) { message: String? ->
                binding.commentsNetworkError.message = message
            }
            comments.observe(viewLifecycleOwner) { comments: List<Comment>? ->
                commentAdapter.submitList(comments)
            }
            // A null comment hides the label, and the safe calls also set its text to null; a
            // non-null comment shows its author's full name.
            commentReaction.observe(viewLifecycleOwner) { comment: Comment? ->
                binding.commentReactionName.isVisible = comment != null
                binding.commentReactionName.text = comment?.user?.fullName
            }
            showCommentButton.observe(viewLifecycleOwner) { showButton: Boolean ->
                binding.commentButton.isVisible = showButton
            }
            // The adapter receives the signed-in user's id, and null is passed through unchanged.
            authenticatedUserId.observe(viewLifecycleOwner) { userId: Int? ->
                commentAdapter.authenticatedUserId = userId
            }
            commentRequest.observe(viewLifecycleOwner) { event: Event<Boolean?> ->
                when (event.contentIfNotHandled) {
                    true -> {
                        // requestFocus fails in touch mode on a view that is not focusable in
                        // touch mode, so this flag must be set first.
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
            addToClipboard.observe(viewLifecycleOwner) { event: Event<String?> ->
                event.contentIfNotHandled?.let { text: String ->
                    val clipboard = requireContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // "comment" is only the clip's label; the copied content is the text supplied
                    // by the view model.
                    val clip = ClipData.newPlainText("comment", text)
                    clipboard.setPrimaryClip(clip)

                    Toast.makeText(requireContext(), R.string.clipboard_copied, Toast.LENGTH_LONG)
                        .show()
                }
            }
            editComment.observe(viewLifecycleOwner) { event: Event<Comment?> ->
                event.contentIfNotHandled?.let { comment: Comment ->
                    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                    val bindingEdit: LayoutEditCommentBinding =
                        LayoutEditCommentBinding.inflate(layoutInflater, null, false)

                    // The dialog's input starts with the comment's current body so the user edits
                    // rather than retypes it.
                    bindingEdit.editCommentInput.setText(comment.body)

                    builder.setTitle(R.string.edit_comment)
                    builder.setView(bindingEdit.root)
                    // The original Comment and the new text go to the view model together; the
                    // text is not checked here, so an empty string is passed on as is.
                    builder.setPositiveButton(R.string.save) { _, _ ->
                        viewModel.onCommentEdited(comment, bindingEdit.editCommentInput.text.toString())
                    }
                    // Cancel only dismisses the dialog, and the view model is not told.
                    builder.setNegativeButton(R.string.cancel) { _, _ ->}
                    builder.show()
                }
            }
        }
    }
}
