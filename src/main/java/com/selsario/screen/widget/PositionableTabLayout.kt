package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Tabs of a [ViewPager] that keep the selected page when the pager's pages change, unless
 * [setInvalidate] asked for a return to the first page.
 */
class PositionableTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null
    private var invalidate = false

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        this.viewPager = viewPager
    }

    /**
     * True makes the next [notifyDataSetChanged] go back to the first page.
     */
    fun setInvalidate(invalidate: Boolean) {
        this.invalidate = invalidate
    }

    fun notifyDataSetChanged() {
        val pager = viewPager ?: return
        if (invalidate) {
            invalidate = false
            pager.currentItem = 0
        }
        getTabAt(pager.currentItem)?.select()
    }
}
