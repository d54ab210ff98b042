/*
 * Shows a list of Collection items in a RecyclerView, each row showing the name, the restaurant
 * count and an image, and handing the item to the constructor's callback when tapped. ListAdapter
 * compares each submitted list against the old one using the callback below. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder passes the item at that position, together with the
 * listener, to ViewHolder.bind.
 */
package com.selsario.screen.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.R
import com.selsario.data.Collection
import com.selsario.databinding.ItemCollectionBinding
import com.selsario.extensions.centerCropImage

class SearchCollectionsAdapter(
    private val listener: (Collection) -> Unit
) : ListAdapter<Collection, SearchCollectionsAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<Collection>() {
    /**
     * Identity is plain equality here, so a Collection whose fields change counts as a different
     * item and DiffUtil reports a removal plus an insertion instead of a change.
     */
    override fun areItemsTheSame(oldItem: Collection, newItem: Collection): Boolean {
        return oldItem == newItem
    }

    /**
     * Only reached for pairs already judged the same item, so with equality on both checks this
     * returns true for each such pair.
     */
    override fun areContentsTheSame(oldItem: Collection, newItem: Collection): Boolean {
        return oldItem == newItem
    }
}) {
    class ViewHolder(private val binding: ItemCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Collection, listener: (Collection) -> Unit) {
            binding.itemTitle.text = item.name
            // The string resource is a format pattern, and restaurantCount fills its placeholder.
            binding.itemSubtitle.text =
                binding.root.context.resources.getString(R.string.item_collections_restaurants)
                    .format(item.restaurantCount)
            // Each bind sets a fresh listener capturing this item, so a recycled row reports the
            // item it now shows, not one it showed before.
            binding.itemContainer.setOnClickListener {
                listener(item)
            }
            binding.itemImage.centerCropImage(item.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return ViewHolder(
            ItemCollectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }
}
