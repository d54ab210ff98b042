/*
 * Draws a row of dots for the pages of the attached ViewFlipper and fills the dot matching its
 * displayedChild. setViewFlipper stores the flipper and asks for a new layout and redraw.
 * Measuring and drawing both read the flipper's child count through count. No listener is
 * registered on the flipper, so the filled dot changes only when this view is drawn again.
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
 * One dot per page of a [ViewFlipper], the displayed page's dot filled.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Radius of 4 dp and gap of 8 dp, converted to pixels with the display density.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val spacing = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = ContextCompat.getColor(context, R.color.color_primary)
    private val color = ContextCompat.getColor(context, R.color.text_tertiary)

    private var viewFlipper: ViewFlipper? = null

    fun setViewFlipper(viewFlipper: ViewFlipper) {
        this.viewFlipper = viewFlipper
        requestLayout()
        invalidate()
    }

    /**
     * Zero when no flipper is set, so nothing is drawn and the measured width is the padding
     * alone.
     */
    private val count get() = viewFlipper?.childCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Dot diameters plus the gaps between them; at density 2 with 3 pages this is 3 * 16 + 2 *
        // 16 = 80 px, and coerceAtLeast stops zero pages from giving a negative gap.
        val width = count * 2 * radius + (count - 1).coerceAtLeast(0) * spacing
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((2 * radius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val current = viewFlipper?.displayedChild ?: 0
        val total = count * 2 * radius + (count - 1).coerceAtLeast(0) * spacing
        // Centers the row and offsets by one radius to reach the first dot's center; a 200 px view
        // with total 80 and radius 8 gives startX = 60 + 8 = 68.
        val startX = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) selectedColor else color
            // Each following dot's center sits one diameter plus one gap further right.
            canvas.drawCircle(startX + i * (2 * radius + spacing), y, radius, paint)
        }
    }
}
