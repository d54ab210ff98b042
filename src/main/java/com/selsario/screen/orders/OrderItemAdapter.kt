/*
 * Shows each item of an order as a row with the dish name, quantity, price, label badges, a nested
 * list of extras and an optional note. ListAdapter diffs each submitted list with the callback
 * below, and onBindViewHolder hands the row's OrderItem to ViewHolder.bind, which fills every view
 * from it.
 */
package com.selsario.screen.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.OrderItem
import com.selsario.databinding.ItemOrderDishBinding
import com.selsario.extensions.toPrice
import com.selsario.screen.delivery.CartItemExtraAdapter

class OrderItemAdapter : ListAdapter<OrderItem, OrderItemAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<OrderItem>() {
        /**
         * Identity uses full equality, so an item whose fields change counts as a removal plus an
         * insertion, not an in-place update.
         */
        override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean = oldItem == newItem

    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderDishBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemOrderDishBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderItem) {
            binding.apply {
                // A new extras adapter and layout manager are set on each bind, so a recycled row
                // does not keep the previous item's extras.
                val extraAdapter = CartItemExtraAdapter()
                val dish = item.dish
                dishName.text = dish.name

                dishCountValue.text = "Qty ${item.count}"

                dishPrice.text = item.price.toPrice(dish.currency)

                with(dishCustomizationList) {
                    adapter = extraAdapter
                    // With nested scrolling off, the extras list does not scroll on its own inside
                    // the outer list.
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(context)
                }

                dishPopular.isVisible = dish.isPopular
                dishVegetarian.isVisible = dish.isVegetarian
                dishSpicy.isVisible = dish.isSpicy

                // The badge row shows if any flag is true, so a spicy dish that is neither popular
                // nor vegetarian still shows it.
                labelsContainer.isVisible = dish.isPopular ||
                        dish.isVegetarian ||
                        dish.isSpicy

                extraAdapter.submitList(item.extras)

                // The note label and value are hidden together for a null or empty note, and
                // assigning a null note clears the text to empty.
                cartItemNote.isVisible = !item.note.isNullOrEmpty()
                cartItemNoteValue.isVisible = !item.note.isNullOrEmpty()
                cartItemNoteValue.text = item.note
            }
        }
    }
}
