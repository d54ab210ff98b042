/*
 * Lists labels as tappable tiles, each with a full name and an image. Labels are diffed by id, and
 * a tap passes the bound label to the listener given to the adapter.
 */
package com.selsario.screen.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.Label
import com.selsario.databinding.ItemLabelBinding
import com.selsario.extensions.centerCropImage

class SearchLabelAdapter(
    private val listener: (Label) -> Unit
) : ListAdapter<Label, SearchLabelAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<Label>() {
    /**
     * Identity is the id; content changes then rebind the same tile.
     */
    override fun areItemsTheSame(oldItem: Label, newItem: Label): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Label, newItem: Label): Boolean = oldItem == newItem
}) {
    class ViewHolder(private val binding: ItemLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Label, listener: (Label) -> Unit) {
            binding.itemTitle.text = item.fullname
            binding.itemImage.centerCropImage(item.image)
            // Set again on each bind, so a recycled tile reports the label it currently shows.
            binding.itemContainer.setOnClickListener { listener(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }
}
