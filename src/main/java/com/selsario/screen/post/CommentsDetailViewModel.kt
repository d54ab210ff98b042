/*
 * Drives the comment screen of one post, using a comment repository obtained from the factory by
 * args.postId and exposing its data as comments. Methods called from the view either write
 * one-shot Event values for the fragment to consume (clipboard text, comment to edit,
 * comment-input requests) or call repository operations whose success and failure callbacks update
 * state or show errors. Two pieces of state are shared: onCommentChanged keeps the draft text, and
 * onCommentOfCommentClick sets commentReaction, the comment being replied to.
 * onCommentConfirmClick reads both to build the NewComment.
 */
package com.selsario.screen.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Comment
import com.selsario.data.CommentUpdate
import com.selsario.data.NewComment
import com.selsario.data.Post
import com.selsario.data.User
import com.selsario.data.source.CommentRepository
import com.selsario.data.source.Track
import com.selsario.extensions.Event
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.RepositoryViewModel
import com.selsario.screen.widget.CommentView

class CommentsDetailViewModel(
    private val args: CommentsDetailFragmentArgs,
    authenticator: Authenticator,
    commentRepositoryFactory: CommentRepository.Factory
) : RepositoryViewModel<CommentRepository>(
    authenticator, commentRepositoryFactory[args.postId]
) {

    data class Result(val post: Post)

    /**
     * Emits null when no user is signed in, otherwise that user's id.
     */
    val authenticatedUserId = Transformations.map(authenticator.authenticatedUser) { it?.id }

    val comments = repository.data

    val showCommentButton: LiveData<Boolean> = MutableLiveData()
    val commentRequest: LiveData<Event<Boolean>> = MutableLiveData()

    val addToClipboard: LiveData<Event<String>> = MutableLiveData()
    val editComment: LiveData<Event<Comment>> = MutableLiveData()

    /**
     * Holds the comment a reply is being written to; null means the draft goes to the post itself.
     */
    var commentReaction: LiveData<Comment?> = MutableLiveData()

    private var comment: String = ""

    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        // A system back press while a reply target is set only clears that target and consumes the
        // press, while toolbar back always falls through to the default handling.
        if (!fromToolbar && commentReaction.value != null) {
            commentReaction.setValue(null)
            return true
        }

        return super.onBackPressed(fromToolbar)
    }

    override fun onUserClicked(user: User) {
        val authenticatedUser = authenticator.authenticatedUser.value
        // Clicking the signed-in user's own profile does nothing; with no signed-in user the check
        // yields false, so the default handling runs.
        val isAuthenticatedUser = authenticatedUser?.let { user.id == it.id } ?: false

        if (!isAuthenticatedUser) {
            super.onUserClicked(user)
        }
    }

    fun onCommentEdited(comment: Comment, newText: String) {
        repository.update(CommentUpdate(comment.id, newText),
            {
                Track.postEdit()
            },
            { showError(it) })
    }

    fun onOptionClicked(comment: Comment, option: CommentView.Option) = ifLogged(authenticator) {
        when (option) {
            CommentView.Option.EDIT -> editComment.setValue(Event(comment))
            CommentView.Option.DELETE -> {
                Track.deletedAComment()
                repository.delete(comment, {}, { showError(it) })
            }
            CommentView.Option.REPORT -> navigate(
                MainNavigationDirections.actionReport(
                    commentId = comment.id
                )
            )
            CommentView.Option.COPY -> addToClipboard.setValue(Event(comment.body))
            else -> {}
        }
    }

    fun onLikeCommentClick(comment: Comment) = ifLogged(authenticator) {
        // The comment's current liked flag picks the call, so a liked comment is unliked and any
        // other comment is liked; both success paths post Event(false) to commentRequest.
        if (comment.liked) {
            repository.unlike(comment, {
                commentRequest.postValue(Event(false))
            }, { showError(it) })
        } else {
            repository.like(comment, {
                Track.commentLike()
                commentRequest.postValue(Event(false))
            }, { showError(it) })
        }
    }

    fun onCommentOfCommentClick(comment: Comment) = ifLogged(authenticator) {
        commentReaction.setValue(comment)
        // Event(true) asks the view to open comment input for the reply.
        commentRequest.postValue(Event(true))
    }

    fun onCommentConfirmClick() = ifLogged(authenticator) {
        // A blank draft such as "  " is not sent; a null reactionToCommentId makes the new comment
        // a top-level comment on the post.
        if (!comment.isBlank()) {
            val newComment = NewComment(
                postId = args.postId,
                reactionToCommentId = commentReaction.value?.id,
                comment = comment
            )

            repository.comment(newComment, {
                // Clearing the reply target after a successful send makes the next comment go to
                // the post.
                commentReaction.postValue(null)
                commentRequest.postValue(Event(false))
            }, {
                showError(R.string.comment_error)
            })
        }
    }

    fun onCommentChanged(text: String) {
        comment = text
        updateCommentButton()
    }

    private fun updateCommentButton() {
        // For a draft of " " the button is hidden, and for "a" it is shown.
        showCommentButton.setValue(!comment.isBlank())
    }
}
