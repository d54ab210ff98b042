/*
 * Binds posts into compact read-only cards and reports a tap on a card to the listener. Diffing
 * reuses PostAdapter.PostDiffCallback, so this list compares posts the same way PostAdapter does.
 * Each bind fills in the author, relative time, rating, title and counts. It also hides the
 * options, media spinner and restaurant view that the post item layout carries.
 */
package com.selsario.screen.restaurant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.R
import com.selsario.data.Post
import com.selsario.databinding.ItemRestaurantPostBinding
import com.selsario.extensions.profileImage
import com.selsario.extensions.toCreatedBeforeReadableString
import com.selsario.extensions.toStars
import com.selsario.extensions.toStringWithUnits
import com.selsario.screen.adapter.PostAdapter

/**
 * A short, read-only post card; tapping it opens the post.
 */
class RestaurantPostAdapter(
    private val listener: (Post) -> Unit
) : ListAdapter<Post, RestaurantPostAdapter.ViewHolder>(PostAdapter.PostDiffCallback()) {

    class ViewHolder(private val binding: ItemRestaurantPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Post, listener: (Post) -> Unit) {
            val context = binding.root.context
            binding.profileImage.profileImage(item.user.profilePicture)
            binding.postNameText.text = item.user.fullName
            binding.postTime.text = item.created.toCreatedBeforeReadableString()
            // The rating shows only for REVIEW posts that have one; any other post type hides it
            // even when a rating is set.
            binding.ratingText.isVisible = item.type == Post.Type.REVIEW && item.rating != null
            binding.ratingText.text = item.rating?.toStars()
            // An empty title hides the message line.
            binding.message.isVisible = item.title.isNotEmpty()
            binding.message.text = item.title
            // Likes and comments are always both shown, joined by a middle dot, each formatted by
            // toStringWithUnits from its plural and single-unit strings.
            binding.likesAndComments.text = listOf(
                item.numberOfLikes.toStringWithUnits(context.getString(R.string.likes), context.getString(R.string.single_like)),
                item.numberOfComments.toStringWithUnits(context.getString(R.string.comments), context.getString(R.string.single_comment))
            ).joinToString(" ⋅ ")
            // Zero or negative views give empty text rather than a count.
            binding.views.text = if (item.numberOfViews > 0)
                item.numberOfViews.toStringWithUnits(context.getString(R.string.views), context.getString(R.string.single_view))
            else ""
            // Hidden on every bind, so a recycled card never shows options, media or a restaurant.
            binding.options.isVisible = false
            binding.mediaSpinner.isVisible = false
            binding.restaurantView.isVisible = false
            binding.containerLayout.setOnClickListener { listener(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemRestaurantPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }
}
