/*
 * Lists the extra sections of a dish, each row holding a header and a nested list backed by its
 * own DishExtraItemAdapter. The adapter keeps the latest selection map plus one item adapter per
 * bound section. submitSelected pushes selections into those nested adapters and stores them, so
 * sections bound later start with the right checks. Clicks in nested rows come back as section and
 * item pairs through onItemClicked.
 */
package com.selsario.screen.delivery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selsario.R
import com.selsario.data.ExtraItem
import com.selsario.data.ExtraSection
import com.selsario.databinding.ItemDishExtraSectionBinding
import com.selsario.screen.widget.DividerItemDecorator

class DishExtraSectionAdapter(
    private val onItemClicked: (ExtraSection, ExtraItem) -> Unit
) : ListAdapter<ExtraSection, DishExtraSectionAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ExtraSection>() {

    override fun areItemsTheSame(oldItem: ExtraSection, newItem: ExtraSection): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ExtraSection, newItem: ExtraSection): Boolean = oldItem == newItem
}) {

    // A rebind replaces a section's entry with a new adapter, so only the most recently bound
    // adapter for a section receives selection updates.
    private val adapters = mutableMapOf<ExtraSection, DishExtraItemAdapter>()
    private var selected: Map<ExtraSection, Set<ExtraItem>> = mapOf()

    fun submitSelected(newSelected: Map<ExtraSection, Set<ExtraItem>>) {
        selected = newSelected
        // Sections absent from newSelected keep the selection their adapter already had.
        adapters.forEach { (section, adapter) ->
            newSelected[section]?.let { extras ->
                adapter.submitSelected(extras)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDishExtraSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class ViewHolder(private val binding: ItemDishExtraSectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExtraSection, position: Int) = with(binding) {
            val context = root.context

            // A new nested adapter is built on every bind and registered under its section, and
            // its clicks are tagged with that section.
            val adapter = DishExtraItemAdapter(item) { this@DishExtraSectionAdapter.onItemClicked(item, it) }.also { adapters[item] = it }
            adapter.submitSelected(this@DishExtraSectionAdapter.selected[item].orEmpty())

            val divider = DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider)!!, R.id.extra_title)

            var subtitle = ""
            if (item.required) {
                subtitle += context.getString(R.string.delivery_required)
            }
            // The count line appears only when both bounds are set; for a required section with
            // min 1 and max 2, the subtitle is the required text, a dot separator, then the
            // formatted count.
            if (item.selectMax != null && item.selectMin != null) {
                if (subtitle.isNotBlank()) subtitle += " \u22c5 "
                subtitle += context.getString(R.string.delivery_select_count, item.selectMin, item.selectMax)
            }
            extrasHeader.setTitle(item.header)
            extrasHeader.setSubtitle(subtitle.ifBlank { null })
            // Required sections and the first row start expanded, and all other sections start
            // collapsed.
            extrasHeader.setCollapsed(!(item.required || position == 0))
            
            extrasList.adapter = adapter
            extrasList.isNestedScrollingEnabled = false
            extrasList.layoutManager = LinearLayoutManager(extrasList.context)
            // Clearing old decorations first keeps a recycled holder from stacking a second
            // divider on each rebind.
            while (extrasList.itemDecorationCount > 0) extrasList.removeItemDecorationAt(0)
            extrasList.addItemDecoration(divider)

            // The extras are submitted after the selection, so rows bind with their checks already
            // known.
            adapter.submitList(item.extras)
        }

    }
}
