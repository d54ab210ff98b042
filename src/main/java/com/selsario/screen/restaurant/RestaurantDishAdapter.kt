/*
 * Shows a display-only list of dishes with name, description, price and a vegetarian marker, and
 * has no click handling. Dishes are diffed by id, so a dish whose fields change keeps its row and
 * is rebound, while a new id counts as a new row.
 */
package com.selsario.screen.restaurant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.Dish
import com.selsario.databinding.ItemDishBinding
import com.selsario.extensions.toPrice

class RestaurantDishAdapter : ListAdapter<Dish, RestaurantDishAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<Dish>() {
    override fun areItemsTheSame(oldItem: Dish, newItem: Dish): Boolean = oldItem.id == newItem.id

    /**
     * Relies on Dish equality, so any field difference between old and new triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: Dish, newItem: Dish): Boolean = oldItem == newItem
}) {
    class ViewHolder(private val binding: ItemDishBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Dish) {
            binding.dishName.text = item.name
            binding.dishSubtitle.text = item.description
            // A blank description, including one of only whitespace, hides the subtitle.
            binding.dishSubtitle.isVisible = item.description.isNotBlank()
            binding.dishCost.text = item.price.toPrice(item.currency)
            binding.dishIsVegetarian.isVisible = item.isVegetarian
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDishBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
