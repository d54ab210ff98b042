/*
 * Adds a debounced camera-move listener to GoogleMap: each move cancels the pending Timer and
 * starts a new one, so the callback runs on the activity's UI thread only after delay milliseconds
 * pass with no further move.
 */
package com.selsario.extensions

import android.app.Activity
import com.google.android.gms.maps.GoogleMap
import java.util.Timer
import java.util.TimerTask

fun GoogleMap.setOnCameraMoveDelayedListener (activity: Activity?, delay: Long = 500, listener: () -> Unit)
{
    this.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
        private var timer: Timer? = null

        override fun onCameraMove ()
        {
            // Restart the delay on every camera move, so the listener fires only once movement settles.
            timer?.cancel()
            timer = Timer().also {
                it.schedule(object : TimerTask() {
                    override fun run ()
                    {
                        // With a null activity the callback never runs.
                        activity?.runOnUiThread { listener.invoke() }
                    }
                }, delay)
            }
        }
    })
}
