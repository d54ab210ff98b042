package com.selsario.screen.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] below every row but the last. With [alignToId] the divider starts at the left
 * edge of the row's view with that id, otherwise at the list's left padding.
 */
class DividerItemDecorator(
    private val divider: Drawable,
    @IdRes private val alignToId: Int = 0
) : RecyclerView.ItemDecoration() {

    private val bounds = Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val right = parent.width - parent.paddingRight

        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val anchor = if (alignToId != 0) child.findViewById<View>(alignToId) else null
            val left = if (anchor != null && anchor !== child && child is ViewGroup) {
                // The anchor's offset inside the row, added to the row's own position.
                anchor.getDrawingRect(bounds)
                child.offsetDescendantRectToMyCoords(anchor, bounds)
                child.left + bounds.left
            } else {
                parent.paddingLeft
            }
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
