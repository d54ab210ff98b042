/*
 * Lists past orders, each row showing the order's short name and a line that joins the creation
 * date with the price in the order's currency. A tap passes the order to the constructor's
 * callback. Order ids identify rows, and full equality decides whether a row is redrawn.
 */
package com.selsario.screen.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.Order
import com.selsario.databinding.ItemPastOrderBinding
import com.selsario.extensions.toDateFormat
import com.selsario.extensions.toPrice

class HistoryOrdersAdapter(
    private val onOrderClicked: (Order) -> Unit
) : ListAdapter<Order, HistoryOrdersAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPastOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemPastOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(order: Order) {
            binding.itemRestaurantName.text = order.shortName
            // The formatted date and price are joined with a fixed comma and space in code, not
            // through a string resource.
            binding.itemAdditionalInfo.text = "${order.created.toDateFormat()}, ${order.price.toPrice(order.currency)}"
            binding.itemLayout.setOnClickListener { onOrderClicked(order) }
        }
    }
}
