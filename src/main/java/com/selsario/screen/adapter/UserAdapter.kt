/*
 * Lists users as tappable rows showing photo, full name and @username. ListAdapter diffs new
 * lists, matching rows by id and redrawing a row when the users are not equal. A tap on a row's
 * container hands that row's user to the listener given to the adapter.
 */
package com.selsario.screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.User
import com.selsario.databinding.ItemSuggestedUserBinding
import com.selsario.extensions.profileImage

class UserAdapter(private val listener: (User) -> Unit) :
    ListAdapter<User, UserAdapter.ViewHolder>(object : DiffUtil.ItemCallback<User>() {

        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAdapter.ViewHolder {
        val binding = ItemSuggestedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserAdapter.ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserAdapter.ViewHolder, position: Int) {
        // getItem reads the currently submitted list, so the position must be one the adapter
        // reported.
        val item = getItem(position)
        holder.bind(item, listener)
    }

    class ViewHolder(private val binding: ItemSuggestedUserBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: User, listener: (User) -> Unit) {
            with(binding) {
                itemImage.profileImage(item.profilePicture)
                itemTitle.text = item.fullName
                // The username gets an "@" prefix, so "user1" shows as "@user1".
                itemSubtitle.text = "@" + item.userName
                // This list never offers the add-friend button, so the row tap is the only action.
                addFriend.isVisible = false
                itemContainer.setOnClickListener { listener(item) }
            }
        }

    }

}
