/*
 * Adds two View helpers: an inflater taken from a ViewGroup's context, and a click listener that
 * drops repeat clicks arriving within the delay.
 */
package com.selsario.screen.countryPicker

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.math.abs

val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun View.setDebouncedOnClickListener(
    delay: Long = 1000L,
    onClick: (View) -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        var previousClickTimestamp: Long = 0

        override fun onClick(view: View) {
            val currentClickTimestamp = SystemClock.elapsedRealtime()
            val delta = currentClickTimestamp - previousClickTimestamp

            // For example, with a 1000 ms delay and clicks at 5000 and 5600, the second click is
            // ignored. The stored time stays at 5000, so a click at 6100 passes.
            if (abs(delta) > delay) {
                previousClickTimestamp = currentClickTimestamp
                onClick(view)
            }
        }
    })
}
