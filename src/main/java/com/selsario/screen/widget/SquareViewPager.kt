/*
 * A ViewPager whose height always equals its measured width and which keeps every page of its
 * adapter alive.
 */
package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class SquareViewPager : ViewPager {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height follows the width so the pager stays square
        val height = MeasureSpec.getSize(widthMeasureSpec)
        
        // For example, a 360 px width spec yields an exact 360 px height, whatever the parent
        // allowed.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // The limit is read once from the page count at the time the adapter is set.
        adapter?.let { setOffscreenPageLimit(it.count) }
    }
}
