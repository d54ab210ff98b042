/*
 * Feeds a ViewPager with one page per restaurant menu, each page a list of that menu's dishes.
 * submitList replaces the menus and notifies the pager. Because getItemPosition returns
 * POSITION_NONE, the pager then drops its existing pages and instantiateItem rebuilds them from
 * the new list. The toolbar view is handed to every dish list through setElevatedItems.
 */
package com.selsario.screen.restaurant

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.selsario.R
import com.selsario.data.RestaurantMenu
import com.selsario.databinding.ItemRestaurantMenuBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.screen.widget.DividerItemDecorator

class RestaurantMenuAdapter(
    val toolbar: View
) : PagerAdapter() {
    private val menus = mutableListOf<RestaurantMenu>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItems: List<RestaurantMenu>) {
        menus.run {
            clear()
            addAll(newItems)
        }

        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRestaurantMenuBinding.inflate(inflater, parent, false)
        val view = binding.root
        val menu = menus[position]
        // checkNotNull throws IllegalStateException if the divider drawable cannot be loaded.
        val dividerItemDecorator = DividerItemDecorator(checkNotNull(ContextCompat.getDrawable(view.context, R.drawable.divider)), R.id.dish_name)
        val adapter = RestaurantDishAdapter()

        binding.restaurantDishesRecyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(view.context)
            addItemDecoration(dividerItemDecorator)
            setElevatedItems(listOf(toolbar))
        }
        adapter.submitList(menu.menuItems)
        // The pager expects instantiateItem to attach the page itself. The returned view also
        // serves as the key that isViewFromObject compares against.
        parent.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getPageTitle(position: Int) = menus[position].title

    override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE

    override fun getCount() = menus.size
}
