/*
 * Shows users in a paged RecyclerView list: each row gets a profile picture, full name and
 * @username, and tapping a row passes that user to the listener given at construction. The
 * DiffUtil callback decides how rows are matched and when they are redrawn. ViewHolder.bind fills
 * each inflated row from getItem, which may give null.
 */
package com.selsario.screen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.User
import com.selsario.databinding.ItemCircleImageBinding
import com.selsario.extensions.profileImage
import com.selsario.screen.base.PagedAdapter

class UserPagedAdapter(
    private val listener: (User) -> Unit
) : PagedAdapter<User, UserPagedAdapter.ViewHolder>(object : DiffUtil.ItemCallback<User>() {
    /**
     * Rows are matched by id alone, so an edited user stays the same row.
     */
    override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.id == newItem.id
    /**
     * Relies on User equality, so any changed field redraws the row.
     */
    override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
}, {
    // Builds a full-width view, one pixel tall, in the parent's context.
    View(it.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemCircleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindItemViewHolder(holder: UserPagedAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class ViewHolder(private val binding: ItemCircleImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: User?, listener: (User) -> Unit) {
            binding.run {
                itemImage.profileImage(item?.profilePicture)
                itemTitle.text = item?.fullName
                itemSubtitle.text = "@${item?.userName}"
                // A row bound with a null item ignores taps.
                itemContainer.setOnClickListener { item?.let { listener(it) } }
            }
        }
    }
}
