/*
 * Lists recommended videos as rows that show the poster's profile picture and full name. Tapping a
 * row passes its video to the listener given to the constructor. Rows are matched by postId and
 * redrawn only when the whole video value differs, so a changed video with the same postId updates
 * in place instead of being removed and reinserted.
 */
package com.selsario.screen.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.RecommendedVideo
import com.selsario.databinding.ItemSuggestedVideoBinding
import com.selsario.extensions.profileImage

class SuggestedVideosAdapter(
    private val itemListener: (RecommendedVideo) -> Unit
) : ListAdapter<RecommendedVideo, SuggestedVideosAdapter.ViewHolder>(object : DiffUtil.ItemCallback<RecommendedVideo>() {
    override fun areItemsTheSame(oldItem: RecommendedVideo, newItem: RecommendedVideo): Boolean {
        return oldItem.postId == newItem.postId
    }

    override fun areContentsTheSame(oldItem: RecommendedVideo, newItem: RecommendedVideo): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSuggestedVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemSuggestedVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(video: RecommendedVideo) {
            with(binding) {
                itemImage.profileImage(video.user.profilePicture)
                itemTitle.text = video.user.fullName
                // The listener is set again on every bind, because holders are recycled and the
                // lambda must capture the video the row now shows.
                itemContainer.setOnClickListener { itemListener(video) }
            }
        }
    }
}
