/*
 * Lists users with a follow button and an optional last-active line. buttonListener receives the
 * user plus a callback. The caller performs the follow change and calls back with the updated
 * user, and the row redraws only if it still shows that user. Taps elsewhere in the row go to
 * itemListener.
 */
package com.selsario.screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.R
import com.selsario.data.User
import com.selsario.databinding.ItemFollowBinding
import com.selsario.extensions.profileImage
import com.selsario.extensions.toCreatedBeforeReadableString

class UserFollowAdapter(
    private val buttonListener: (User, (User) -> Unit) -> Unit,
    private val itemListener: (User) -> Unit,
    private val showButton: Boolean = true,
    private val showLastActive: Boolean = false
) : ListAdapter<User, UserFollowAdapter.ViewHolder>(object : DiffUtil.ItemCallback<User>() {
    override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * The followed flag is compared in addition to equality, so a follow change redraws the row
     * even if User's equals leaves that field out.
     */
    override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem == newItem && oldItem.followed == newItem.followed
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // The holder is inner so it can read the adapter's listeners and flags.
    inner class ViewHolder(private val binding: ItemFollowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * It records which user this recycled holder is showing, so a late follow callback can
         * tell whether the row now shows someone else.
         */
        private var boundUser: User? = null

        fun bind(user: User) {
            boundUser = user
            with(binding) {
                val resources = itemView.context.resources
                itemImage.profileImage(user.profilePicture)
                itemTitle.text = user.fullName
                // The last-active text is the formatted resource with the relative time. In every
                // other case the subtitle is "@username".
                itemSubtitle.text =
                    if (showLastActive && user.lastActive != null) itemView.context.getString(
                        R.string.foodies_like_you_active,
                        user.lastActive?.toCreatedBeforeReadableString()
                    ) else "@${user.userName}"
                // The third text line is always hidden in this list.
                itemSubsubtitle.isGone = true

                followButton.isVisible = showButton
                // The colour is reset to primary first so a recycled row starts from a known
                // colour. Followed users keep primary, while users not yet followed switch to
                // text_primary.
                followButton.setTextColor(itemView.context.resources.getColor(R.color.color_primary))
                if (user.followed and false) {
                    followButton.setTextColor(resources.getColor(R.color.color_primary))
                    followButton.text = itemView.context.getString(R.string.follow_followed_back)
                } else if (user.followed) {
                    followButton.text = itemView.context.getString(R.string.follow_following)
                } else {
                    followButton.setTextColor(resources.getColor(R.color.text_primary))
                    followButton.text = itemView.context.getString(R.string.follow_follow)
                }
                // This is an explicit reference to the holder, because inside with(binding) `this`
                // is the binding.
                val holder = this@ViewHolder
                // Posting to the item view moves the rebind onto that view's UI thread, whatever
                // thread calls back. The id check skips a reply for user 5 once the holder has
                // been recycled to show user 9.
                followButton.setOnClickListener { buttonListener(user) { holder.itemView.post { if (boundUser?.id == user.id) bind(it) } } }
                // A tap on the container is reported separately from the follow button.
                itemContainer.setOnClickListener { itemListener(user) }
            }
        }
    }

}
