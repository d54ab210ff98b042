/*
 * Renders a restaurant's menus as groups, each holding its own nested list of deliverable dishes.
 * The outer ListAdapter diffs menus by title, while a separate set of cart dish ids, replaced
 * through setCartDishes, decides which dish rows are shown activated. Each group bind creates a
 * fresh inner DishAdapter over the menu's deliverableMenuItems. A tap on a dish row or on its add
 * button is forwarded to the listener given to the adapter.
 */
package com.selsario.screen.restaurant

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.Dish
import com.selsario.data.RestaurantMenu
import com.selsario.databinding.ItemRestaurantDeliveryDishBinding
import com.selsario.databinding.ItemRestaurantDeliveryDishGroupBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.toPrice

/**
 * One collapsible group per menu, listing the menu's deliverable dishes. Dishes already in the
 * cart are marked as activated.
 */
class RestaurantDeliveryDishGroupAdapter(
    private val listener: (Dish) -> Unit
) : ListAdapter<RestaurantMenu, RestaurantDeliveryDishGroupAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<RestaurantMenu>() {
    /**
     * Menus are matched by title only, so two menus with the same title count as the same item to
     * DiffUtil.
     */
    override fun areItemsTheSame(oldItem: RestaurantMenu, newItem: RestaurantMenu): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: RestaurantMenu, newItem: RestaurantMenu): Boolean =
        oldItem == newItem
}) {
    // Ids of the dishes in the cart; every DishAdapter reads it when binding, which works because
    // DishAdapter is an inner class of this adapter.
    private var cartDishes: Set<Int> = emptySet()

    @SuppressLint("NotifyDataSetChanged")
    fun setCartDishes(dishIds: Set<Int>) {
        cartDishes = dishIds
        // A cart change leaves the menu list equal, so DiffUtil would see nothing to update; the
        // full rebind re-runs bind for each group, which builds a new DishAdapter that re-reads
        // cartDishes.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemRestaurantDeliveryDishGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RestaurantMenu) {
            binding.dishesHeader.setTitle(item.title)
            // A new layout manager and adapter are set on every bind, so a recycled group view
            // never keeps the previous menu's dishes.
            binding.dishesList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.dishesList.isNestedScrollingEnabled = false
            binding.dishesList.adapter = DishAdapter(item.deliverableMenuItems)
        }
    }

    private inner class DishAdapter(private val dishes: List<Dish>) :
        RecyclerView.Adapter<DishAdapter.DishViewHolder>() {
        inner class DishViewHolder(val binding: ItemRestaurantDeliveryDishBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DishViewHolder(
            ItemRestaurantDeliveryDishBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: DishViewHolder, position: Int) {
            val dish = dishes[position]
            with(holder.binding) {
                dishName.text = dish.name
                dishSubtitle.text = dish.description
                dishSubtitle.isVisible = dish.description.isNotBlank()
                dishCost.text = dish.price.toPrice(dish.currency)
                dishImage.centerCropImage(dish.image)
                dishPopular.isVisible = dish.isPopular
                dishSpicy.isVisible = dish.isSpicy
                dishVegetarian.isVisible = dish.isVegetarian
                // A dish is activated when its id is in the cart set; for example, id 7 with
                // cartDishes {3, 7} is shown activated and id 5 is not.
                dishContainer.isActivated = dish.id in cartDishes
                // Both the whole row and the add button hand the same dish to the listener.
                dishContainer.setOnClickListener { listener(dish) }
                addButton.setOnClickListener { listener(dish) }
            }
        }

        override fun getItemCount() = dishes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemRestaurantDeliveryDishGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
