/*
 * Paged adapter whose rows show a checked state and, optionally, a place in the selection order.
 * submitSelected replaces the selection without touching the paged items and diffs only which rows
 * changed their checked state or order, sending change notifications for those rows. The Set
 * overload drops any order. The List overload keeps it, and onBindItemViewHolder passes it to each
 * holder as a zero-based index or null.
 */
package com.selsario.screen.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

abstract class PagedSelectableAdapter<T : Any>(
    private val listener: (T) -> Unit,
    diffCallback: DiffUtil.ItemCallback<T>,
    headerCreateCallback: (ViewGroup) -> View = { View(it.context).apply { layoutParams =
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            1
        ) } }
) : PagedAdapter<T, SelectableViewHolder<T>>(diffCallback, headerCreateCallback) {

    // selected serves checked lookups. selectedWithOrder holds items only after the List overload
    // and gives each item its place.
    private val selected = mutableSetOf<T>()
    private val selectedWithOrder = mutableListOf<T>()

    fun submitSelected(newSelected: Set<T>) {
        // The diff must run before the clears below, because the callback holds these same
        // collection objects as its old state.
        val result = DiffUtil.calculateDiff(CheckedCallback(selected, newSelected))
        selectedWithOrder.clear()
        selected.clear()
        selected.addAll(newSelected)
        result.dispatchUpdatesTo(this)
    }

    fun submitSelected(newSelected: List<T>) {
        val result = DiffUtil.calculateDiff(CheckedCallback(selected, newSelected.toSet(),
            selectedWithOrder, newSelected))
        selected.clear()
        selected.addAll(newSelected)
        selectedWithOrder.clear()
        selectedWithOrder.addAll(newSelected)
        result.dispatchUpdatesTo(this)
    }

    override fun onBindItemViewHolder(holder: SelectableViewHolder<T>, position: Int) {
        val item = getItem(position) ?: return
        // With order [a, b], b binds with 1 and an unselected item binds with null.
        val order = selectedWithOrder.indexOf(item).takeIf { it != -1 }
        holder.bind(selected, item, listener, order)
    }

    private inner class CheckedCallback(
        val oldItems: Set<T>,
        val newItems: Set<T>,
        val oldOrderedItems: List<T>? = null,
        val newOrderedItems: List<T>? = null
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            // Both sizes are equal because the rows stay the same and only their checked state is
            // compared. Footer rows are left out.
            return itemCount - footerCount
        }

        override fun getNewListSize(): Int {
            return itemCount - footerCount
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows pair by position, so the diff can only produce change notifications, never
            // moves or inserts.
            return oldItemPosition == newItemPosition
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows that are not items, such as the header, give null, which neither set contains,
            // so such rows never count as changed.
            val oldItem = if (getItemViewType(oldItemPosition) == Type.ITEM.ordinal)
                getItem(oldItemPosition - headerCount) else null
            val newItem = if (getItemViewType(newItemPosition) == Type.ITEM.ordinal)
                getItem(newItemPosition - headerCount) else null
            val oldOrder = if (oldOrderedItems != null) {
                oldOrderedItems.indexOf(oldItem)
            } else {
                null
            }
            val newOrder = if (newOrderedItems != null) {
                newOrderedItems.indexOf(newItem)
            } else {
                null
            }
            // For example, if a stays checked but moves from order 0 to 1, its row is rebound.
            return oldItems.contains(oldItem) == newItems.contains(newItem) && oldOrder == newOrder
        }
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup): SelectableViewHolder<T>

}
