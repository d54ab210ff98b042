/*
 * Draws one bar per child of a bound ViewFlipper, splitting the padded width evenly between the
 * bars with fixed gaps and colouring the bar at the stored position. The flipper is read only at
 * draw time, so after each flip callers must call setCurrentDisplayedChild to move the highlight.
 */
package com.selsario.screen.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import com.selsario.R

/**
 * One line per page of a [ViewFlipper], sharing the width; the current page's line is
 * highlighted.
 */
class LinePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Both lengths are 4dp in pixels.
     */
    private val lineHeight = 4 * resources.displayMetrics.density
    private val spacing = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = ContextCompat.getColor(context, R.color.color_primary)
    private val color = ContextCompat.getColor(context, R.color.text_tertiary)

    private var viewFlipper: ViewFlipper? = null
    private var current = 0

    fun setViewFlipper(viewFlipper: ViewFlipper) {
        this.viewFlipper = viewFlipper
        current = viewFlipper.displayedChild
        invalidate()
    }

    fun setCurrentDisplayedChild(position: Int) {
        current = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((lineHeight + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = viewFlipper?.childCount ?: 0
        // Without a flipper, or with an empty one, nothing is drawn.
        if (count == 0) return
        // With width 340px, no padding, 3 pages and an 8px spacing (density 2), available is 340 −
        // 16 = 324, so each line is 108px and the lines start at 0, 116 and 232.
        val available = width - paddingLeft - paddingRight - (count - 1) * spacing
        val lineWidth = available / count
        // This centres the line vertically in the measured height.
        val top = (height - lineHeight) / 2
        for (i in 0 until count) {
            paint.color = if (i == current) selectedColor else color
            val left = paddingLeft + i * (lineWidth + spacing)
            canvas.drawRect(left, top, left + lineWidth, top + lineHeight, paint)
        }
    }
}
