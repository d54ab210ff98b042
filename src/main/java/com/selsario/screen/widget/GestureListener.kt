package com.selsario.screen.widget

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ViewFlipper
import com.selsario.extensions.swipeLeft
import com.selsario.extensions.swipeRight

/**
 * Flips [viewFlipper] one page per horizontal fling, stopping at the first and last page, and
 * redraws [indicator].
 */
class GestureListener(
    private val viewFlipper: ViewFlipper,
    private val indicator: CirclePageIndicator
) : GestureDetector.SimpleOnGestureListener() {

    // A fling is only reported for a gesture whose down event was accepted.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (Math.abs(velocityX) < Math.abs(velocityY)) return false
        if (velocityX < 0 && viewFlipper.displayedChild < viewFlipper.childCount - 1) {
            viewFlipper.swipeLeft()
        } else if (velocityX > 0 && viewFlipper.displayedChild > 0) {
            viewFlipper.swipeRight()
        }
        indicator.invalidate()
        return true
    }
}
