/*
 * Advances a ViewFlipper with slide animations: swipeLeft brings the next child in from the right,
 * and swipeRight brings the previous child in from the left, each setting both animations before
 * switching.
 */
package com.selsario.extensions

import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import com.selsario.R

/**
 * Swiping effect to left side
 * */
fun ViewFlipper.swipeLeft() {
    inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
    outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
    showNext()
}

/**
 * Swiping effect to right side
 * */
fun ViewFlipper.swipeRight() {
    inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
    outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right)
    showPrevious()
}
