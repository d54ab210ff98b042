/*
 * Shows restaurants in a RecyclerView row list, each with its short name and a center-cropped
 * cover picture. Taps are reported to the listener given to the constructor. Diffing uses the id
 * to match old and new items, and full equality to decide whether a matched row must be rebound.
 */
package com.selsario.screen.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.Restaurant
import com.selsario.databinding.ItemHorizontalPlaceBinding
import com.selsario.extensions.centerCropImage

class HorizontalPlacesAdapter(private val listener: (restaurant: Restaurant) -> Unit) :
    ListAdapter<Restaurant, HorizontalPlacesAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Restaurant>() {
        override fun areItemsTheSame(
            oldItem: Restaurant,
            newItem: Restaurant
        ): Boolean {
            // Matching by id lets an edited restaurant update its existing row rather than being
            // removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Restaurant,
            newItem: Restaurant
        ): Boolean {
            // This uses Restaurant's equals; a false result makes the adapter rebind that row with
            // the new item.
            return oldItem == newItem
        }

    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHorizontalPlaceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the adapter.
        holder.bind(getItem(position), listener)
    }

    class ViewHolder(private val binding: ItemHorizontalPlaceBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(restaurant: Restaurant, listener: (restaurant: Restaurant) -> Unit) {
            with(binding) {
                title.text = restaurant.shortName
                image.centerCropImage(restaurant.coverPicture)
                // The click listener is set again on every bind, so a recycled holder reports the
                // restaurant it now shows.
                itemContainer.setOnClickListener {
                    listener(restaurant)
                }
            }
        }
    }
}
