/*
 * Feeds a ViewPager one page per deal: submitList replaces the whole list and notifies,
 * instantiateItem inflates a fresh page per position, destroyItem removes it. POSITION_NONE makes
 * every notify recreate all pages.
 */
package com.selsario.screen.restaurant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.selsario.data.Deal
import com.selsario.databinding.ItemRestaurantDealBinding

class RestaurantDealAdapter(val listener: (Deal) -> Unit) : PagerAdapter() {
    private val deals = mutableListOf<Deal>()

    fun submitList(newItems: List<Deal>) {
        deals.clear()
        deals.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val binding =
            ItemRestaurantDealBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        val item = deals[position]
        binding.dealTitle.text = item.title
        // The spacer shows only with two or more deals; with one deal it is GONE.
        binding.pagerSpace.visibility = if (count > 1) View.VISIBLE else View.GONE
        binding.itemLayout.setOnClickListener { listener(item) }
        // The inflated root is attached here and returned as the page key, matched by
        // isViewFromObject and removed by destroyItem.
        parent.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int = deals.size

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
