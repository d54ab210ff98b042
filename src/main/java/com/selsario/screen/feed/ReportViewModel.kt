/*
 * Holds the report screen's state, meaning the chosen reason and whether submit is enabled, and
 * sends the report to the repository that matches the navigation arguments. Reason button clicks
 * arrive as view ids, which are mapped to a Reason and toggle the selection. Submitting sends the
 * lowercase reason name. On success it hides loading and navigates back; on failure it shows the
 * error, hides loading and stays. Loading, error display and back navigation come from
 * LoadingViewModel.
 */
package com.selsario.screen.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.ReportComment
import com.selsario.data.ReportPost
import com.selsario.data.ReportUser
import com.selsario.data.source.CommentRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingViewModel

import timber.log.Timber

import java.util.Locale

class ReportViewModel(
    private val args: ReportFragmentArgs,
    authenticator: Authenticator,
    private val postRepository: PostRepository,
    private val profileRepository: ProfileRepository,
    commentRepositoryFactory: CommentRepository.Factory
) : LoadingViewModel(
    authenticator
) {
    /**
     * Observers see this as read-only LiveData, and it is written through the imported setValue
     * extension. It starts empty, so onSubmitClicked returns early until a reason is chosen.
     */
    val selectedReason: LiveData<Reason?> = MutableLiveData()
    val enableSubmit: LiveData<Boolean> = MutableLiveData()
    /**
     * This is built from args.postId even when a user is being reported, in which case postId may
     * be -1.
     */
    private val commentRepository: CommentRepository = commentRepositoryFactory.get(args.postId)

    /**
     * An id that matches no Reason is ignored and leaves the selection as it is.
     */
    fun onReasonClicked(id: Int) {
        Reason.values().firstOrNull { it.id == id }?.let { reason ->
            onReasonClicked(reason)
        }
    }

    fun onSubmitClicked() {
        // Reason.toString gives the lowercase name, for example HATE_SPEECH becomes "hate_speech".
        val reason = selectedReason.value?.toString() ?: return
        // commentId takes priority over userId, which takes priority over postId. When all three
        // are -1, the screen simply closes.
        if (args.commentId != -1) {
            reportComment(args.commentId, reason)
        } else if (args.userId != -1) {
            reportUser(args.userId, reason)
        } else if (args.postId != -1) {
            reportPost(args.postId, reason)
        } else {
            navigateBack()
        }
    }

    // Clicking the already selected reason clears the selection.
    private fun onReasonClicked(reason: Reason) {
        if (reason == selectedReason.value) {
            selectedReason.setValue(null)
            enableSubmit.setValue(false)
        } else {
            selectedReason.setValue(reason)
            enableSubmit.setValue(true)
        }
    }

    private fun reportPost(postId: Int, reason: String) {
        showLoading()
        postRepository.report(ReportPost(postId, reason), {
            Timber.d("Post reported.")
            hideLoading()
            navigateBack()
        }, {
            showError(it)
            hideLoading()
        })
    }

    private fun reportComment(commentId: Int, reason: String) {
        showLoading()
        commentRepository.report(ReportComment(commentId, reason), {
            Timber.d("Comment reported.")
            hideLoading()
            navigateBack()
        }, {
            showError(it)
            hideLoading()
        })
    }

    private fun reportUser(userId: Int, reason: String) {
        showLoading()
        profileRepository.report(ReportUser(userId, reason), {
            Timber.d("User reported.")
            hideLoading()
            navigateBack()
        }, {
            showError(it)
            hideLoading()
        })
    }

    enum class Reason(val id: Int) {
        NUDITY(R.id.nudity_button),
        VIOLENCE(R.id.violence_button),
        HARASSMENT(R.id.harassment_button),
        HATE_SPEECH(R.id.hate_speech_button),
        FALSE_NEWS(R.id.false_news_button),
        SPAM(R.id.spam_button),
        SELF_INJURY(R.id.suicide_self_injury_button),
        UNAUTHORIZED_SALES(R.id.unauthorized_sales_button),
        OTHER(R.id.other_button);

        override fun toString() = super.toString().toLowerCase(Locale.ROOT)
    }
}
