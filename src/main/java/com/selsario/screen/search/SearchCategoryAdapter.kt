/*
 * Lists home categories as tappable tiles, each with a full name and an icon. Categories are
 * diffed by id, and a tap passes the bound category to the listener given to the adapter.
 */
package com.selsario.screen.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.HomeCategory
import com.selsario.databinding.ItemDishTypeBinding
import com.selsario.extensions.centerInsideImage

class SearchCategoryAdapter(
    private val listener: (HomeCategory) -> Unit
) : ListAdapter<HomeCategory, SearchCategoryAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<HomeCategory>() {
    /**
     * Identity is the id, so a renamed category keeps its tile and is rebound in place.
     */
    override fun areItemsTheSame(oldItem: HomeCategory, newItem: HomeCategory): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HomeCategory, newItem: HomeCategory): Boolean =
        oldItem == newItem
}) {
    class ViewHolder(private val binding: ItemDishTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeCategory, listener: (HomeCategory) -> Unit) {
            binding.itemTitle.text = item.fullname
            binding.itemImage.centerInsideImage(item.icon)
            // Set again on each bind, so a recycled tile reports the category it currently shows.
            binding.itemContainer.setOnClickListener { listener(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemDishTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }
}
