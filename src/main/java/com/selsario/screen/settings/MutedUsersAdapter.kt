/*
 * Lists muted users in a RecyclerView. Each row shows the full name, the user name prefixed with
 * "@" and the profile picture, and its button hands that row's user to the callback given to the
 * constructor. As a ListAdapter, it diffs each submitted list off the main thread and rebinds only
 * the rows whose content changed.
 */
package com.selsario.screen.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.User
import com.selsario.databinding.ItemMutedUserBinding
import com.selsario.extensions.profileImage

class MutedUsersAdapter(
        private val listener: (User) -> Unit
) : ListAdapter<User, MutedUsersAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<User>() {
            /**
             * Rows match by id, so a user whose name or picture changed is updated in place rather
             * than removed and re-added. Content equality relies on User's equals.
             */
            override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
        }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMutedUserBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class ViewHolder(
            private val binding: ItemMutedUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(user: User, listener: (User) -> Unit) {
            binding.fullname.text = user.fullName
            binding.username.text = "@" + user.userName
            binding.userImage.profileImage(user.profilePicture)
            binding.addFriend.setOnClickListener { listener(user) }
        }
    }
}
