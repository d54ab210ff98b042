/*
 * A ViewPager that sizes its height to its tallest page and keeps every page of its adapter alive
 * so all of them are measured.
 */
package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class WrapViewPager : ViewPager {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // UNSPECIFIED lets each page report its natural height; for example, pages of 200 and
            // 340 px make the pager exactly 340 px tall.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val height = view.measuredHeight
            if (height > maxHeight) {
                maxHeight = height
            }
        }

        var newHeightMeasureSpec = heightMeasureSpec
        // With no children, or only zero-height ones, the parent's height spec is used as given.
        if (maxHeight != 0) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        adapter?.let { setOffscreenPageLimit(it.count) }
    }
}
