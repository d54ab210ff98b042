/*
 * Shows users as selectable rows in a paged list: this adapter gives PagedSelectableAdapter its
 * view holder and diff rules, and each bind receives the current selected set. A row's checked
 * look comes only from membership in that set, so a selection change shows only after the set is
 * resubmitted and rows rebind. Taps send the user to the listener unchanged, and nothing in this
 * file toggles selection itself.
 */
package com.selsario.screen.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.selsario.R
import com.selsario.data.User
import com.selsario.databinding.ItemCircleImageBinding
import com.selsario.extensions.profileImage
import com.selsario.screen.base.PagedSelectableAdapter
import com.selsario.screen.base.SelectableViewHolder

class AddFriendAdapter(listener: (User) -> Unit) :
    PagedSelectableAdapter<User>(listener, FriendDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup) =
        FriendViewHolder(
            ItemCircleImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class FriendViewHolder(private val binding: ItemCircleImageBinding) :
        SelectableViewHolder<User>(binding.root) {
        override fun bind(checked: Set<User>, item: User, listener: (User) -> Unit, index: Int?) =
            with(binding) {
                itemTitle.text = "${item.firstName} ${item.lastName}"
                itemSubtitle.text = "@${item.userName}"
                itemImage.profileImage(item.profilePicture)
                itemImage.setCircleBackgroundColorResource(R.color.color_primary)

                // Both the root and the inner container forward taps, so a tap anywhere on the row
                // reaches the listener.
                root.setOnClickListener { listener(item) }

                // Membership uses User equality, the same check areContentsTheSame relies on.
                val isChecked = item in checked
                itemChecked.isVisible = isChecked
                // Holders are recycled, so both branches set the color on every bind; otherwise a
                // reused row would keep the green of a previous checked user.
                itemTitle.setTextColor(
                    view.context.resources.getColor(
                        if (isChecked) R.color.background_green else R.color.text_primary
                    )
                )
                itemContainer.setOnClickListener { listener(item) }
            }
    }

    class FriendDiffCallback : DiffUtil.ItemCallback<User>() {
        /**
         * Matching by id lets an edited user be treated as a changed row rather than a removal
         * plus an insertion.
         */
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Full equality decides whether a row with the same id needs rebinding.
         */
        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem == newItem
        }
    }
}
