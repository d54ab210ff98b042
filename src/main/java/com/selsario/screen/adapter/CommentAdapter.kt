/*
 * Shows comments in a RecyclerView, each row drawn by a comment layout that gets the same parent
 * comment, the viewer's id and the callbacks passed to the adapter. Rows are matched by id and
 * redrawn when a comment changes by full equality.
 */
package com.selsario.screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.Comment
import com.selsario.data.User
import com.selsario.databinding.ItemCommentBinding
import com.selsario.screen.widget.CommentView.Option

class CommentAdapter(
    private val parentComment: Comment?,
    private val optionsListener: ((Comment, Option) -> Unit)?,
    private val userListener: ((User) -> Unit)?,
    private val likeListener: ((Comment) -> Unit)?,
    private val commentListener: ((Comment) -> Unit)?
) : ListAdapter<Comment, CommentAdapter.CommentViewHolder>(object : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem == newItem
}) {

    // Read on each bind. Assigning it does not refresh rows already on screen; they change only
    // when they are rebound.
    var authenticatedUserId: Int? = null

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bind(getItem(position), parentComment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CommentViewHolder(
        ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class CommentViewHolder(private val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(comment: Comment, parentComment: Comment?) {
            // Listeners and data are set on every bind because a recycled row keeps whatever the
            // previous comment left on it.
            binding.commentLayout.setOptionsListener(optionsListener)
            binding.commentLayout.setUserListener(userListener)
            binding.commentLayout.setLikeListener(likeListener)
            binding.commentLayout.setReplyListener(commentListener)

            binding.commentLayout.setAuthenticatedUserId(authenticatedUserId)
            binding.commentLayout.setComment(comment)
            binding.commentLayout.setParentComment(parentComment)

            // The comment's author gets copy, edit and delete; anyone else gets copy and report. A
            // null authenticatedUserId matches no author with a non-null id, so a signed-out
            // viewer gets the second list.
            binding.commentLayout.setOptions(
                if (comment.user.id == authenticatedUserId) listOf(
                    Option.COPY,
                    Option.EDIT,
                    Option.DELETE
                )
                else listOf(
                    Option.COPY,
                    Option.REPORT
                )
            )
        }

    }

}
