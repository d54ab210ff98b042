/*
 * Shows restaurants as selectable rows in a paged list. The adapter inflates one rounded-image row
 * per item and gives each holder the rating flag and the user's location, and the holder fills the
 * row in bind. Selection comes in as the checked set, and a row counts as chosen when its
 * restaurant is in that set: the title turns green and the check mark shows. DiffCallback matches
 * rows by id and redraws a row when the restaurants are not equal.
 */
package com.selsario.screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.selsario.R
import com.selsario.data.Restaurant
import com.selsario.databinding.ItemRoundedImageBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.distanceToString
import com.selsario.extensions.toRatingColor
import com.selsario.extensions.toRatingString
import com.selsario.extensions.toTime12
import com.selsario.screen.base.PagedSelectableAdapter
import com.selsario.screen.base.SelectableViewHolder
import com.selsario.screen.countryPicker.setDebouncedOnClickListener
import com.google.android.gms.maps.model.LatLng

/**
 * With showRating at its default of false, rating badges stay hidden, and a null usersLocation
 * leaves distance out of every subtitle.
 */
class RestaurantDetailAdapter(
    private val showRating: Boolean = false,
    val usersLocation: LatLng?,
    listener: (Restaurant) -> Unit
) : PagedSelectableAdapter<Restaurant>(
    listener,
    DiffCallback()
) {



    /**
     * Every holder gets the same flag and location, so all rows follow one setting.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemRoundedImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, showRating, usersLocation)
    }

    /**
     * Rows are matched by id, so a restaurant with changed details is updated in place instead of
     * being removed and inserted. Content equality relies on Restaurant's own equals.
     */
    class DiffCallback : DiffUtil.ItemCallback<Restaurant>() {
        override fun areItemsTheSame(oldItem: Restaurant, newItem: Restaurant): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Restaurant, newItem: Restaurant): Boolean = oldItem == newItem
    }

    class ViewHolder(
        private val binding: ItemRoundedImageBinding,
        private val showRating: Boolean,
        val usersLocation: LatLng?
        ) :
        SelectableViewHolder<Restaurant>(binding.root) {

        override fun bind(checked: Set<Restaurant>, item: Restaurant, listener: (Restaurant) -> Unit, index: Int?) {
            with(binding) {
                itemTitle.text = item.fullName
                itemSubtitle.text = item.address
                itemImage.centerCropImage(item.logo)

                binding.root.setOnClickListener { listener(item) }

                // The lookup uses Restaurant equality and hashing, not the id alone.
                val isChecked: Boolean = item in checked
                itemChecked.isVisible = isChecked
                itemTitle.setTextColor(view.context.resources.getColor(if (isChecked) R.color.background_green else R.color.text_primary))

                // place rating
                if (showRating && item.averageRating != null && item.averageRating!! > 0.0f) {
                    itemRating.text = item.averageRating!!.toRatingString()
                    itemRating.setBackgroundResource(item.averageRating!!.toRatingColor())
                    itemRating.isVisible = true
                } else {
                    itemRating.isVisible = false
                }

                // A null or empty cuisine list gives an empty string. Otherwise titles are joined
                // with the default ", ", so Pizza and Sushi become "Pizza, Sushi".
                val cuisineString = item.cuisines?.takeIf { it.isNotEmpty() }?.joinToString { it.title }.orEmpty()

                // With a location, the distance is appended. The dot separator is added only when
                // cuisines exist, giving "Pizza, Sushi ⋅ " plus the distance, or the distance
                // alone. Without a location the subtitle is just the cuisines.
                val subtitle: String = usersLocation?.let {
                    var tempCuisineStr = cuisineString
                    if (tempCuisineStr.isNotBlank()) tempCuisineStr += " ⋅ "
                    tempCuisineStr += item.position.distanceToString(it)
                    return@let tempCuisineStr
                } ?: cuisineString

                itemSubtitle.text = subtitle

                // The line collapses when the text is blank, for example with no location and no
                // cuisines.
                itemSubtitle.isVisible = subtitle.isNotBlank()
                // An open restaurant shows today's closing time and a closed one shows today's
                // opening time, each in 12-hour form inserted into its string resource. When there
                // are no hours the line is hidden so a recycled row shows no stale time.
                if (item.todayOpenHours != null) {
                    itemSubsubtitle.isVisible = true
                    itemSubsubtitle.text = if (item.isOpen()) {
                        itemView.context.resources.getString(R.string.restaurant_open_hours)
                            .format(item.todayOpenHours!!.closing.toTime12())
                    } else {
                        itemView.context.resources.getString(R.string.restaurant_opening_hours)
                            .format(item.todayOpenHours!!.opening.toTime12())
                    }
                } else {
                    itemSubsubtitle.isVisible = false
                }

                // The container gets a debounced listener in addition to the plain root listener
                // set above, and both pass the same item.
                itemContainer.setDebouncedOnClickListener {
                    listener(item)
                }
            }
        }
    }
}
