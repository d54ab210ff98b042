/*
 * Shows grouped cart items in a RecyclerView. Each row shows the dish name, total price, count,
 * the chosen extras and an optional note. submitRestaurant stores the currency, the dishes and two
 * lookup maps. submitList replaces the rows. Both calls redraw every row, so a list submitted
 * before the restaurant shows no names and uses the default currency. Plus and minus taps pass the
 * row's grouped item to the callbacks given to the constructor.
 */
package com.selsario.screen.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.CartItemGrouped
import com.selsario.data.Dish
import com.selsario.data.ExtraItem
import com.selsario.data.Restaurant
import com.selsario.databinding.ItemCartBinding
import com.selsario.extensions.toPrice

class CartItemAdapter(
    private val onMinusClicked: (CartItemGrouped) -> Unit,
    private val onPlusClicked: (CartItemGrouped) -> Unit
) : RecyclerView.Adapter<CartItemAdapter.ViewHolder>() {

    /**
     * The rows shown, replaced as a whole by submitList.
     */
    private val items = mutableListOf<CartItemGrouped>()
    private var dishes = listOf<Dish>()
    private var currency = "NPR"
    /**
     * Maps dish id to dish name; a row whose dish id is missing here shows no name.
     */
    private var dishNames = mapOf<Int, String>()
    private var extras = mapOf<Int, ExtraItem>()

    fun submitRestaurant(restaurant: Restaurant) {
        currency = restaurant.currency
        dishes = restaurant.dishes
        // If two dishes share an id, the last one wins.
        dishNames = restaurant.dishes.associate { it.id to it.name }
        // Collects the extras from every extra section of every dish into one map keyed by extra
        // id; with duplicate ids the last one wins.
        extras = restaurant.dishes.flatMap { it.extraSections }.flatMap { it.extras }
            .associateBy { it.id }
        notifyDataSetChanged()
    }

    fun submitList(newData: List<CartItemGrouped>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(private val binding: ItemCartBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(groupedItem: CartItemGrouped) {
            // Each bind creates a new inner adapter, so the extras of a recycled row never carry
            // over from its earlier item.
            val dishCustomizationsAdapter = CartItemExtraAdapter()

            val item = groupedItem.item
            binding.dishName.text = dishNames[item.dishId]
            // The total comes from the grouped item and the cached dishes, then is formatted in
            // the restaurant's currency.
            binding.dishPrice.text = groupedItem.getTotalPrice(dishes).toPrice(currency)
            binding.dishCountValue.text = groupedItem.count.toString()

            binding.dishCountMinus.setOnClickListener {
                onMinusClicked(groupedItem)
            }

            binding.dishCountPlus.setOnClickListener {
                onPlusClicked(groupedItem)
            }

            binding.dishCustomizationList.adapter = dishCustomizationsAdapter
            binding.dishCustomizationList.isNestedScrollingEnabled = false
            binding.dishCustomizationList.layoutManager = LinearLayoutManager(binding.dishCustomizationList.context)

            // Only the restaurant's extras chosen for this cart item
            val extrasIds = item.extrasIds.toSet()
            // Rows follow the order of the extras map, not the order of the item's ids. Ids the
            // restaurant does not know are dropped, and a repeated id shows once.
            val newExtras = extras.filterKeys { extrasIds.contains(it) }
            dishCustomizationsAdapter.submitList(newExtras.values.toList())

            // The note is hidden only when it is null; an empty note still leaves the view
            // visible.
            binding.cartItemNote.isVisible = item.note != null
            binding.cartItemNote.text = item.note
        }
    }
}
