// Stand-in for Zoomy (com.ablanco.zoomy; no registry serves it): Zoomy.Builder(Activity | Dialog)
// .target(view).tapListener {}.doubleTapListener {}.register() sends taps and double taps on the
// target to the listeners, and a pinch on the target zooms a copy of it over the activity's or
// dialog's window until the fingers lift.
package com.ablanco.zoomy

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.max

fun interface TapListener {
    fun onTap(v: View)
}

fun interface DoubleTapListener {
    fun onDoubleTap(v: View)
}

class Zoomy private constructor() {

    class Builder private constructor(private val window: Window) {
        private lateinit var target: View
        private var tapListener: TapListener? = null
        private var doubleTapListener: DoubleTapListener? = null

        constructor(activity: Activity) : this(activity.window)

        constructor(dialog: Dialog) : this(dialog.window!!)

        fun target(target: View) = apply { this.target = target }

        fun tapListener(listener: TapListener) = apply { tapListener = listener }

        fun doubleTapListener(listener: DoubleTapListener) = apply { doubleTapListener = listener }

        fun register() {
            target.setOnTouchListener(ZoomListener(window, target, tapListener, doubleTapListener))
        }
    }

    private class ZoomListener(
        private val window: Window,
        private val target: View,
        private val tapListener: TapListener?,
        private val doubleTapListener: DoubleTapListener?
    ) : View.OnTouchListener {

        private var zoomed: ImageView? = null
        private var scale = 1f

        private val gestures = GestureDetector(target.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent) = true

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                tapListener?.onTap(target)
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                doubleTapListener?.onDoubleTap(target)
                return true
            }
        })

        private val pinch = ScaleGestureDetector(target.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                startZoom()
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                scale = max(1f, scale * detector.scaleFactor)
                zoomed?.scaleX = scale
                zoomed?.scaleY = scale
                return true
            }
        })

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            pinch.onTouchEvent(event)
            gestures.onTouchEvent(event)
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                endZoom()
            }
            return true
        }

        // The copy is drawn at the target's place in the window, so it can grow over other views.
        private fun startZoom() {
            if (zoomed != null || target.width == 0 || target.height == 0) return
            val bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
            target.draw(Canvas(bitmap))
            val location = IntArray(2)
            target.getLocationInWindow(location)
            val copy = ImageView(target.context)
            copy.setImageBitmap(bitmap)
            copy.translationX = location[0].toFloat()
            copy.translationY = location[1].toFloat()
            (window.decorView as ViewGroup).addView(copy, FrameLayout.LayoutParams(target.width, target.height))
            zoomed = copy
            target.visibility = View.INVISIBLE
            target.parent?.requestDisallowInterceptTouchEvent(true)
        }

        /**
         * The copy is removed at once when the fingers lift, and the target shows again. Zoomy
         * itself, unless zoom animation is turned off, first animates the copy back to the
         * target's size and place.
         */
        private fun endZoom() {
            val copy = zoomed ?: return
            (window.decorView as ViewGroup).removeView(copy)
            zoomed = null
            scale = 1f
            target.visibility = View.VISIBLE
        }
    }
}
