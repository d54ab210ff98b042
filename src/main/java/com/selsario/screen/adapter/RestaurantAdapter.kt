/*
 * Shows restaurants as list rows with a logo, name, optional rating badge, a subtitle of cuisines
 * and distance, and a line for today's hours. ListAdapter uses the DiffUtil callback to work out
 * row changes whenever a new list is submitted. The user's location is fixed when the adapter is
 * built; when it is null, no row shows a distance. Tapping a row passes its restaurant to the
 * listener.
 */
package com.selsario.screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.R
import com.selsario.data.Restaurant
import com.selsario.databinding.ItemRoundedImageBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.distanceToString
import com.selsario.extensions.toRatingColor
import com.selsario.extensions.toRatingString
import com.selsario.extensions.toTime12
import com.google.android.gms.maps.model.LatLng

class RestaurantAdapter(
    private val usersLocation: LatLng?,
    private val listener: (Restaurant) -> Unit
) :
    ListAdapter<Restaurant, RestaurantAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Restaurant>() {
        /**
         * Rows are matched by id, so a restaurant whose other fields change is updated in place
         * rather than removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: Restaurant, newItem: Restaurant) =
            oldItem.id == newItem.id

        /**
         * Relies on Restaurant's equals; any difference it detects rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Restaurant, newItem: Restaurant) =
            oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemRoundedImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), usersLocation, listener)
    }

    class ViewHolder(private val binding: ItemRoundedImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Restaurant, usersLocation: LatLng?, listener: (Restaurant) -> Unit) {
            binding.itemImage.centerCropImage(item.logo)

            with(binding) {
                itemTitle.text = item.fullName
                // The badge shows only for a positive rating; a null rating or 0 hides it, and the
                // hidden state is set explicitly so recycled rows do not keep an old badge.
                if (item.averageRating != null && item.averageRating > 0f) {
                    itemRating.text = item.averageRating.toRatingString()
                    itemRating.setBackgroundResource(item.averageRating.toRatingColor())
                    itemRating.isVisible = true
                } else {
                    itemRating.isVisible = false
                }
                // Subtitle: cuisines, then the distance to the user when known
                var subtitle =
                    if (!item.cuisines.isNullOrEmpty()) {
                        // joinToString uses its default ", " separator, so two cuisines come out
                        // as "Italian, Pizza".
                        item.cuisines.joinToString() { it.title }
                    } else {
                        ""
                    }
                if (usersLocation != null) {
                    // The dot is added only after existing cuisine text, so with no cuisines the
                    // subtitle is the distance alone, with no leading separator.
                    if (subtitle.isNotBlank()) {
                        subtitle += " ⋅ "
                    }

                    subtitle += item.position.distanceToString(usersLocation)
                }
                itemSubtitle.text = subtitle
                // Blank only when there are no cuisines and no user location, and then the line is
                // hidden.
                itemSubtitle.isVisible = subtitle.isNotBlank()
                if(item.todayOpenHours != null) {
                    itemSubsubtitle.isVisible = true
                    // An open restaurant shows its closing time in the restaurant_open_hours text,
                    // and a closed one shows its opening time in restaurant_opening_hours; both
                    // times go through toTime12.
                    itemSubsubtitle.text = if(item.isOpen()) {
                        String.format(itemView.context.resources.getString(R.string.restaurant_open_hours), item.todayOpenHours.closing.toTime12())
                    } else {
                        String.format(itemView.context.resources.getString(R.string.restaurant_opening_hours), item.todayOpenHours.opening.toTime12())
                    }
                } else {
                    itemSubsubtitle.isVisible = false
                }
                itemContainer.setOnClickListener {
                    listener(item)
                }
            }
        }

    }


}
