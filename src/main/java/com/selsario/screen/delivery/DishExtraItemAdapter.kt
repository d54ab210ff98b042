/*
 * Shows the extras of one section as rows, each with a radio or checkbox icon chosen by section
 * type and selection state, the extra's name and an optional price. The checked set comes into
 * bind from SelectableAdapter. A row click reports the extra to onItemClicked, and the updated
 * selection returns through submitSelected from the section adapter.
 */
package com.selsario.screen.delivery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.selsario.R
import com.selsario.data.ExtraItem
import com.selsario.data.ExtraSection
import com.selsario.databinding.ItemDishExtraItemBinding
import com.selsario.extensions.toPrice
import com.selsario.screen.base.SelectableAdapter
import com.selsario.screen.base.SelectableViewHolder

class DishExtraItemAdapter(
    private val section: ExtraSection,
    private val onItemClicked: (ExtraItem) -> Unit
) : SelectableAdapter<ExtraItem>(onItemClicked, object : DiffUtil.ItemCallback<ExtraItem>() {

    /**
     * Both checks use equality, so an extra whose fields change is diffed as a removal plus an
     * insertion rather than an in-place update.
     */
    override fun areItemsTheSame(oldItem: ExtraItem, newItem: ExtraItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ExtraItem, newItem: ExtraItem): Boolean = oldItem == newItem

}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDishExtraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(private val binding: ItemDishExtraItemBinding) : SelectableViewHolder<ExtraItem>(binding.root) {

        override fun bind(checked: Set<ExtraItem>, item: ExtraItem, listener: (ExtraItem) -> Unit, index: Int?) = with(binding) {
            val isSelected = checked.contains(item)
            // Radio sections show radio icons and others show checkboxes, each in a checked or
            // unchecked state.
            extraIcon.setImageResource(
                if (section.isRadio()) {
                    if (isSelected) R.drawable.radio_checked else R.drawable.radio
                } else {
                    if (isSelected) R.drawable.checkbox_checked else R.drawable.checkbox
                }
            )
            extraTitle.text = item.name
            // The price view is hidden when the extra has no price.
            extraPrice.isVisible = item.price != null
            extraPrice.text = item.price?.toPrice(item.currency)
            // The whole row container is the click target, and the click reports this row's item.
            extraContainer.setOnClickListener { this@DishExtraItemAdapter.onItemClicked(item) }
        }

    }
}
