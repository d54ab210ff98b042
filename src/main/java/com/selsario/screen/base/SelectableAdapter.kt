/*
 * ListAdapter whose rows show a checked state. submitSelected swaps the selected set and notifies
 * only the rows whose membership changed, leaving the list items alone.
 */
package com.selsario.screen.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class SelectableAdapter<T>(
    private val listener: (T) -> Unit,
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, SelectableViewHolder<T>>(diffCallback) {

    private val selected = mutableSetOf<T>()

    fun submitSelected(newSelected: Set<T>) {
        // The diff runs before the clear because the callback reads selected as its old set.
        val result = DiffUtil.calculateDiff(CheckedCallback(selected, newSelected))
        selected.clear()
        selected.addAll(newSelected)
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: SelectableViewHolder<T>, position: Int) {
        val item = getItem(position)
        holder.bind(selected, item, listener, null)
    }

    private inner class CheckedCallback(
        val oldItems: Set<T>,
        val newItems: Set<T>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return itemCount
        }

        override fun getNewListSize(): Int {
            return itemCount
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Every position pairs with itself. With old {a} and new {b}, rows a and b are marked
            // changed and nothing moves.
            return true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = getItem(oldItemPosition)
            val newItem = getItem(newItemPosition)
            return oldItems.contains(oldItem) == newItems.contains(newItem)
        }
    }

}
