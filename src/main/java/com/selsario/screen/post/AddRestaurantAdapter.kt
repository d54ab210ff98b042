/*
 * Shows restaurants as selectable rows in a paged list. The adapter inflates an
 * ItemRoundedImageBinding for each row, and DiffCallback decides which items changed. The
 * ViewHolder draws each row from the checked set passed to bind, tinting the title and showing a
 * tick for checked items. Clicks only call the listener and do not change the checked set here.
 */
package com.selsario.screen.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.selsario.R
import com.selsario.data.Restaurant
import com.selsario.databinding.ItemRoundedImageBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.toRatingColor
import com.selsario.extensions.toRatingString
import com.selsario.screen.base.PagedSelectableAdapter
import com.selsario.screen.base.SelectableViewHolder

class AddRestaurantAdapter(
    private val showRating: Boolean = false,
    listener: (Restaurant) -> Unit,
) : PagedSelectableAdapter<Restaurant>(listener, DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemRoundedImageBinding.inflate(LayoutInflater.from(parent.context),
                                                          parent,
                                                          false), showRating)
    }

    /**
     * Rows count as the same item when their ids match, and as unchanged only when the whole
     * Restaurant is equal. A new rating under the same id therefore rebinds the row instead of
     * treating it as a new item.
     */
    class DiffCallback : DiffUtil.ItemCallback<Restaurant>() {

        override fun areItemsTheSame(oldItem: Restaurant, newItem: Restaurant) =
            oldItem.id == newItem.id


        override fun areContentsTheSame(oldItem: Restaurant, newItem: Restaurant) =
            oldItem == newItem

    }

    class ViewHolder(
        private val binding: ItemRoundedImageBinding,
        private val showRating: Boolean,
    ) : SelectableViewHolder<Restaurant>(binding.root) {

        override fun bind(
            checked: Set<Restaurant>,
            item: Restaurant,
            listener: ((Restaurant) -> Unit),
            index: Int?,
        ) {
            binding.itemTitle.text = item.fullName
            binding.itemSubtitle.text = item.address
            binding.itemImage.centerCropImage(item.logo)

            binding.root.setOnClickListener { listener(item) }

            // Set membership relies on Restaurant equality, not on the id comparison that
            // DiffCallback uses.
            val isChecked = checked.contains(item)
            binding.itemChecked.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.itemTitle.setTextColor(
                view.context.resources.getColor(
                    if (isChecked) R.color.background_green else R.color.text_primary))

            val rating = item.averageRating
            // The badge is hidden when showRating is false or the rating is null or not above
            // zero. For example, a rating of 0 stays hidden even when showRating is true.
            if (showRating && rating != null && rating > 0) {
                binding.itemRating.text = rating.toRatingString()
                binding.itemRating.setBackgroundResource(rating.toRatingColor())
                binding.itemRating.visibility = View.VISIBLE
            } else {
                binding.itemRating.visibility = View.GONE
            }

            // The container gets the same listener as the root, so a tap on either one calls
            // listener with this item.
            binding.itemContainer.setOnClickListener { listener(item) }
        }

    }

}
