/*
 * Shows a paged list of users, each row with an avatar, a name, a handle and a follow button whose
 * label follows the user's followed flag. PagedAdapter builds rows through onCreateViewHolder and
 * onBindItemViewHolder, and adds a thin header view. Each ViewHolder binds one User and sends
 * clicks to the two listeners. On a follow click, buttonListener gets the user and a callback.
 * When that callback returns an updated user, the holder rebinds on the UI thread, but only if it
 * still shows a user with the same id.
 */
package com.selsario.screen.profile

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsario.R
import com.selsario.data.User
import com.selsario.databinding.ItemFollowBinding
import com.selsario.extensions.profileImage
import com.selsario.screen.base.PagedAdapter

class FollowAdapter(
    val context: Context,
    private val type: FollowViewModel.Type,
    private val buttonListener: (User, (User) -> Unit) -> Unit,
    private val itemListener: (User) -> Unit,
    private val showButton: Boolean = true
) : PagedAdapter<User, FollowAdapter.ViewHolder>(
    diffCallback = object : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Contents are compared by id alone, so a user whose followed flag changes still counts as
         * unchanged to the diff. The follow label is refreshed by the rebind in the button
         * callback instead.
         */
        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem.id == newItem.id
        }
    },
    headerCreateCallback = {
        View(it.context).apply {
            // The header is a full-width view one pixel tall.
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            type,
            ItemFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindItemViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val type: FollowViewModel.Type,
        private val binding: ItemFollowBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the user from the last bind, so the follow callback can tell whether this holder
         * was reused for another user before the result arrived.
         */
        private var boundUser: User? = null

        fun bind(user: User?) {
            boundUser = user
            binding.itemImage.profileImage(user?.profilePicture)
            binding.itemTitle.text = user?.fullName
            binding.itemSubtitle.text = "@${user?.userName}"
            binding.itemSubsubtitle.visibility = View.GONE
            binding.followButton.visibility = if (showButton) View.VISIBLE else View.GONE
            // The color is reset on every bind because holders are reused; only the not-following
            // branch below overrides it.
            binding.followButton.setTextColor(context.resources.getColor(R.color.color_primary))
            // The "followed back" state is disabled, so this branch is never taken
            if ((user?.followed == true) and false) {
                binding.followButton.setTextColor(context.resources.getColor(R.color.color_primary))
                binding.followButton.text = context.getString(R.string.follow_followed_back)
            } else if (user?.followed == true) {
                binding.followButton.text = context.getString(R.string.follow_following)
            } else {
                binding.followButton.setTextColor(context.resources.getColor(R.color.text_primary))
                binding.followButton.text = context.getString(R.string.follow_follow)
            }
            binding.followButton.setOnClickListener {
                // Rows bound with a null user ignore clicks.
                if (user == null) return@setOnClickListener
                // The callback receives the updated user and rebinds this holder on the UI thread
                // if the holder still shows that user.
                // It casts context to Activity, so the adapter must be created with an Activity
                // context.
                buttonListener.invoke(user) {
                    (context as Activity).runOnUiThread {
                        if (boundUser?.id == user.id) bind(user = it)
                    }
                }
            }
            binding.itemContainer.setOnClickListener {
                if (user == null) return@setOnClickListener
                itemListener.invoke(user)
            }
        }
    }
}
