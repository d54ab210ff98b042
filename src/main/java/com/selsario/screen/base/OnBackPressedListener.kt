package com.selsario.screen.base

/**
 * Listener that will be called when the phones back button is used or the back button on the
 * toolbar is clicked.
 */
interface OnBackPressedListener {

    /**
     * @param fromToolbar True if the back event was triggered by clicking on the toolbars
     * back button. False if the back button of the phone was clicked.
     *
     * @return True if the event is handled by your fragment and no further events should be
     * called. False is the event wasn't handled
     */
    fun onBackPressed(fromToolbar: Boolean): Boolean =
        false
}
