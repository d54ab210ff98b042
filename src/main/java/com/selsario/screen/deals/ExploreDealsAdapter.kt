/*
 * Feeds a ViewPager one view per Pages entry. Each view is filled with that entry's image, title
 * and text. The view itself serves as the page key: it is added on creation, matched in
 * isViewFromObject, and removed on destroy. ExploreDealViewModel reads the button texts from the
 * same enum, so page order and count are shared between the two.
 */
package com.selsario.screen.deals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.viewpager.widget.PagerAdapter
import com.selsario.R
import com.selsario.databinding.ItemExploreDealsBinding

class ExploreDealsAdapter : PagerAdapter() {

    /**
     * The constant order is the page order, so a page's ordinal is its pager position. Only the
     * last page uses the get-started and done labels.
     */
    enum class Pages(
        @DrawableRes val image: Int,
        @StringRes val title: Int,
        @StringRes val text: Int,
        @StringRes val buttonText: Int,
        @StringRes val skipButtonText: Int
    ) {
        PAGE1(
            R.drawable.ic_discount_circle,
            R.string.deal_title_page_1,
            R.string.deal_message_page_1,
            R.string.deal_continue_button,
            R.string.explore_skip_button
        ),
        PAGE2(
            R.drawable.ic_cash_payment_bag,
            R.string.deal_title_page_2,
            R.string.deal_message_page_2,
            R.string.deal_continue_button,
            R.string.explore_skip_button
        ),
        PAGE3(
            R.drawable.ic_shop_star_rating,
            R.string.deal_title_page_3,
            R.string.deal_message_page_3,
            R.string.deal_get_started_button,
            R.string.explore_done_button
        )
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        // The page is inflated without attaching, because it is added by hand below; attaching
        // here as well would give the view a parent twice.
        val binding = ItemExploreDealsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val view = binding.root
        val page = Pages.values()[position]
        binding.exploreImage.setImageResource(page.image)
        binding.exploreTitle.text = parent.context.getString(page.title)
        binding.exploreText.text = parent.context.getString(page.text)
        parent.addView(view)
        // The returned view is the key that isViewFromObject later compares against.
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The cast relies on the key being the View returned by instantiateItem.
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        // Adding a Pages constant adds a page here and also raises the bound in
        // ExploreDealViewModel.onContinueClick.
        return Pages.values().size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
