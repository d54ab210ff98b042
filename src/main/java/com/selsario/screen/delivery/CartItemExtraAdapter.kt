/*
 * Shows a list of ExtraItem values, one inflated row per item, with the item's name as the row
 * text. ListAdapter diffs each submitted list against the previous one on a background thread
 * using the callback below, then rebinds only the rows whose item changed.
 */
package com.selsario.screen.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.ExtraItem
import com.selsario.databinding.ItemCartExtraBinding

class CartItemExtraAdapter : ListAdapter<ExtraItem, CartItemExtraAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ExtraItem>() {
        /**
         * Both identity and content use plain equality, so an extra whose data changes counts as a
         * removal plus an insertion, not an in-place change.
         */
        override fun areItemsTheSame(oldItem: ExtraItem, newItem: ExtraItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: ExtraItem, newItem: ExtraItem): Boolean = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCartExtraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemCartExtraBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExtraItem) {
            binding.cartItemExtraText.text = item.name
        }
    }
}
