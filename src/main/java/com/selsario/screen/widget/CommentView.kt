/*
 * Binds one comment with its author, text, time and like count, and shows its replies in a nested
 * list backed by CommentAdapter. Listeners, options, parent comment and authenticated user id are
 * stored by their setters and read later. The click handlers set up in init look up the current
 * comment when clicked, while setComment copies the listeners and user id into the replies adapter
 * at that moment. So those setters must run before setComment for the replies to get them. A long
 * press on the comment builds a popup menu from the options list.
 */
package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.Comment
import com.selsario.data.User
import com.selsario.databinding.WidgetCommentBinding
import com.selsario.extensions.profileImage
import com.selsario.extensions.toCreatedBeforeReadableString
import com.selsario.extensions.toStringWithUnits
import com.selsario.screen.adapter.CommentAdapter

/**
 * One comment with its author, time, like and reply actions and, below it, its replies. A long
 * press on the comment opens its options.
 */
class CommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each option carries the string resource used as its title in the popup menu.
     */
    enum class Option(val title: Int) {
        COPY(R.string.comment_option_copy),
        EDIT(R.string.comment_option_edit),
        DELETE(R.string.comment_option_delete),
        REPORT(R.string.comment_option_report)
    }

    private val binding = WidgetCommentBinding.inflate(LayoutInflater.from(context), this)

    private var comment: Comment? = null
    /**
     * When set, a reply tap reports this comment instead of the bound one.
     */
    private var parentComment: Comment? = null
    private var authenticatedUserId: Int? = null
    private var options: List<Option> = emptyList()

    private var optionsListener: ((Comment, Option) -> Unit)? = null
    private var userListener: ((User) -> Unit)? = null
    private var likeListener: ((Comment) -> Unit)? = null
    private var replyListener: ((Comment) -> Unit)? = null

    init {
        // Listeners read the current comment at click time.
        binding.profileImage.setOnClickListener { comment?.user?.let { userListener?.invoke(it) } }
        binding.commentTitle.setOnClickListener { comment?.user?.let { userListener?.invoke(it) } }
        // Only reports a like when a comment has been bound; before setComment the tap does
        // nothing.
        binding.like.setOnClickListener { comment?.let { likeListener?.invoke(it) } }
        // A reply to a reply goes to the thread's top comment.
        binding.reply.setOnClickListener { (parentComment ?: comment)?.let { replyListener?.invoke(it) } }
        binding.commentContainer.setOnLongClickListener { view ->
            val comment = comment ?: return@setOnLongClickListener false
            // Returning false leaves the long press unconsumed when no comment is bound, no
            // options are set or no listener would receive the choice.
            if (options.isEmpty() || optionsListener == null) return@setOnLongClickListener false
            val menu = PopupMenu(context, view)
            // Item ids are the option indices, so options[item.itemId] maps the chosen item back;
            // for options [EDIT, DELETE], DELETE gets id 1.
            options.forEachIndexed { index, option -> menu.menu.add(0, index, index, option.title) }
            menu.setOnMenuItemClickListener { item ->
                optionsListener?.invoke(comment, options[item.itemId])
                true
            }
            menu.show()
            true
        }
        binding.commentReplies.layoutManager = LinearLayoutManager(context)
        // Turns off nested scrolling on the replies list so that it does not scroll on its own
        // inside the parent scroll.
        binding.commentReplies.isNestedScrollingEnabled = false
    }

    fun setOptionsListener(listener: ((Comment, Option) -> Unit)?) {
        optionsListener = listener
    }

    fun setUserListener(listener: ((User) -> Unit)?) {
        userListener = listener
    }

    fun setLikeListener(listener: ((Comment) -> Unit)?) {
        likeListener = listener
    }

    fun setReplyListener(listener: ((Comment) -> Unit)?) {
        replyListener = listener
    }

    /**
     * Read when the comment is set, for the options of its replies.
     */
    fun setAuthenticatedUserId(authenticatedUserId: Int?) {
        this.authenticatedUserId = authenticatedUserId
    }

    fun setOptions(options: List<Option>) {
        this.options = options
    }

    fun setParentComment(parentComment: Comment?) {
        this.parentComment = parentComment
    }

    /**
     * Rebinding needs no new click listeners, because those read the comment field when clicked.
     */
    fun setComment(comment: Comment) {
        this.comment = comment
        binding.profileImage.profileImage(comment.user.profilePicture)
        binding.commentTitle.text = comment.user.fullName
        binding.commentText.text = comment.body
        binding.commentTime.text = comment.created.toCreatedBeforeReadableString()
        binding.like.isSelected = comment.liked
        // With zero likes the button shows the plain like label instead of a count.
        binding.like.text = if (comment.likes > 0) comment.likes.toStringWithUnits(
            context.getString(R.string.likes),
            context.getString(R.string.single_like)
        ) else context.getString(R.string.comment_like)

        binding.commentReplies.isVisible = comment.replies.isNotEmpty()
        if (comment.replies.isNotEmpty()) {
            // Listeners are captured here, so a listener set after setComment does not reach
            // replies that are already bound.
            val adapter = CommentAdapter(comment, optionsListener, userListener, likeListener, replyListener)
            adapter.authenticatedUserId = authenticatedUserId
            binding.commentReplies.adapter = adapter
            adapter.submitList(comment.replies)
        } else {
            // Clearing the adapter stops a reused view from keeping an earlier comment's replies.
            binding.commentReplies.adapter = null
        }
    }
}
