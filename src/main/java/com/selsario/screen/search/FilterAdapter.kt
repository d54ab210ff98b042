/*
 * Shows a list of filters as selectable rows, building on SelectableAdapter, which passes the set
 * of checked filters and the click listener to each FilterViewHolder's bind. A row marks itself
 * checked by looking up its filter in that set, then shows a check view and a green title, and it
 * reports clicks by passing its filter back to the listener.
 */
package com.selsario.screen.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.selsario.R
import com.selsario.data.Filter
import com.selsario.databinding.ItemFilterBinding
import com.selsario.screen.base.SelectableAdapter
import com.selsario.screen.base.SelectableViewHolder

class FilterAdapter(listener: (Filter<*, *>) -> Unit) : SelectableAdapter<Filter<*, *>>(
    listener,
    object : DiffUtil.ItemCallback<Filter<*, *>>() {
        /**
         * Rows are matched by key and contents by equals, so a filter whose key stays the same but
         * whose other fields change is rebound in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Filter<*, *>, newItem: Filter<*, *>) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: Filter<*, *>, newItem: Filter<*, *>) = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterViewHolder(
            ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class FilterViewHolder(private val binding: ItemFilterBinding) : SelectableViewHolder<Filter<*, *>>(binding.root) {

        override fun bind(
            checked: Set<Filter<*, *>>,
            item: Filter<*, *>,
            listener: (Filter<*, *>) -> Unit,
            index: Int?
        ) {
            with(binding) {
                // The title is either a string resource id or a plain string
                val title = item.title
                // A title of any other type leaves itemTitle unchanged.
                when (title) {
                    is Int -> itemTitle.setText(title)
                    is String -> itemTitle.text = title
                }

                // Membership uses Filter equality, so a row counts as checked only if an equal
                // filter is in checked.
                val isChecked = checked.contains(item)

                itemChecked.isVisible = isChecked
                itemTitle.setTextColor(view.context.resources.getColor(if (isChecked) R.color.background_green else R.color.text_primary))

                // The listener receives the item itself; index is not used by this holder.
                itemLayout.setOnClickListener { listener.invoke(item) }
            }
        }
    }
}
