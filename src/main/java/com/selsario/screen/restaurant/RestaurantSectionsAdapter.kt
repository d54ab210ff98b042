/*
 * Shows a list of SearchMainItem sections. Each row hands the item's header, description and
 * restaurant data to a section view, along with the adapter's restaurant click listener and the
 * user's location. ListAdapter compares each newly submitted list with the old one: it matches
 * rows by id and checks their content with equals, so only rows that changed are bound again.
 */
package com.selsario.screen.restaurant

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selsario.data.Restaurant
import com.selsario.data.SearchMainItem
import com.selsario.databinding.ItemRestaurantSectionBinding
import com.google.android.gms.maps.model.LatLng

class RestaurantSectionsAdapter(
    private val restaurantListener: ((Restaurant) -> Unit)
) : ListAdapter<SearchMainItem, RestaurantSectionsAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<SearchMainItem>() {
        /**
         * Rows are matched by id alone. Two items with the same id but a different header count as
         * the same row, which is then updated in place.
         */
        override fun areItemsTheSame(oldItem: SearchMainItem, newItem: SearchMainItem): Boolean {
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: SearchMainItem, newItem: SearchMainItem): Boolean {
            // Content is compared with == (equals). A row is bound again only when this returns
            // false for a matched pair.
            return oldItem == newItem
        }
    }
) {

    // This value is read only when a row is bound. Setting it does not bind visible rows again, so
    // they keep the old location until they are bound again, for example after a new list is
    // submitted.
    var usersLocation: LatLng? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The attach flag is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemRestaurantSectionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // The holder is an inner class so that bind can read the adapter's listener and current
    // location.
    inner class ViewHolder(
        private val binding: ItemRestaurantSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every call overwrites all five section fields, so a recycled row keeps nothing from the
         * item it showed before.
         */
        fun bind(item: SearchMainItem) {
            binding.apply {
                section.title = item.header
                section.subtitle = item.description
                section.restaurants = item.data
                section.restaurantListener = this@RestaurantSectionsAdapter.restaurantListener
                section.usersLocation = this@RestaurantSectionsAdapter.usersLocation
            }
        }
    }
}
