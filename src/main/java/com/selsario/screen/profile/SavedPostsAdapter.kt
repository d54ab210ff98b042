/*
 * Shows saved posts as rows with an image, a title and the author's name as subtitle, with the
 * content chosen by the post's type. The ListAdapter diffs each submitted list on a background
 * thread: it matches rows by post id, then compares whole posts to decide whether to rebind. The
 * click lambda given to the constructor is handed to each ViewHolder in bind and called with that
 * row's post.
 */
package com.selsario.screen.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.R
import com.selsario.data.MediaType
import com.selsario.data.Post
import com.selsario.databinding.ItemRoundedImageBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.profileImage

class SavedPostsAdapter(private val listener: (Post) -> Unit) :
    ListAdapter<Post, SavedPostsAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<Post>() {
            /**
             * Rows are matched by id, so a post whose other fields change keeps its row and is
             * rebound instead of being removed and inserted again.
             */
            override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean =
                oldItem.id == newItem.id

            /**
             * Uses Post's equals, so any difference that equals detects causes the row to be
             * rebound.
             */
            override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean =
                oldItem == newItem

        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemRoundedImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class ViewHolder(private val binding: ItemRoundedImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(post: Post, listener: (Post) -> Unit) {
            val context = itemView.context

            // Review and check-in rows title themselves with a localized prefix plus the
            // location's full name and show the location logo.
            if (post.type == Post.Type.REVIEW) {
                binding.itemTitle.text =
                    "${context.getString(R.string.saved_post_review)}: ${post.location?.fullName}"
                binding.itemImage.centerCropImage(post.location?.logo)
            }

            if (post.type == Post.Type.CHECK_IN) {
                binding.itemTitle.text =
                    "${context.getString(R.string.saved_post_check_in)}: ${post.location?.fullName}"
                binding.itemImage.centerCropImage(post.location?.logo)
            }

            if (post.type == Post.Type.POST) {
                // Videos are skipped when picking a thumbnail: media [video, photo] shows the
                // photo, while a post holding only videos falls to the else branch with the
                // author's picture and the bare title.
                val image = post.media.filter { it.type != MediaType.VIDEO }
                if (image.isNotEmpty()) {
                    binding.itemTitle.text =
                        if (post.title.isNotEmpty()) "${context.getString(R.string.saved_post_photo)}: ${post.title}"
                        else context.getString(R.string.saved_post_photo)
                    binding.itemImage.centerCropImage(image.firstOrNull()?.url)
                } else {
                    binding.itemImage.profileImage(post.user.profilePicture)
                    binding.itemTitle.text = post.title
                }
            }

            // The subtitle is set for every post type.
            binding.itemSubtitle.text = post.user.fullName

            // The listener is replaced on each bind, so a recycled holder reports the post it
            // currently shows.
            binding.itemContainer.setOnClickListener {
                listener.invoke(post)
            }
        }
    }
}
