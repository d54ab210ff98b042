/*
 * Feeds restaurants into rows that are each bound to a restaurant view with the arrow hidden, the
 * shared user location and one click listener for every row. Rows are matched by id and redrawn
 * when a restaurant changes by equality.
 */
package com.selsario.screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.Restaurant
import com.selsario.databinding.ItemHorizontalRestaurantBinding
import com.google.android.gms.maps.model.LatLng

class HorizontalRestaurantAdapter(
    private val listener: (Restaurant) -> Unit
) : ListAdapter<Restaurant, HorizontalRestaurantAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Restaurant>() {
    override fun areItemsTheSame(oldItem: Restaurant, newItem: Restaurant): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Restaurant, newItem: Restaurant): Boolean = oldItem == newItem
}) {

    // Used only when a row binds, so changing it leaves visible rows as they are until they are
    // rebound.
    var usersLocation: LatLng? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), listener, usersLocation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(ItemHorizontalRestaurantBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemHorizontalRestaurantBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Restaurant, listener: (Restaurant) -> Unit, usersLocation: LatLng?) {
            binding.restaurant.showArrow = false
            // The location is set before the restaurant, so it is already in place when the
            // restaurant is assigned.
            binding.restaurant.usersLocation = usersLocation
            binding.restaurant.restaurant = item
            binding.restaurant.listener = listener
        }
    }

}
