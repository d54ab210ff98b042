package com.selsario.screen.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.selsario.R

/**
 * A [BaseDialogFragment] that covers the whole screen.
 */
abstract class FullscreenDialogFragment(@LayoutRes layout: Int) : BaseDialogFragment(layout) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before onCreateDialog builds the dialog; subclasses may set their own style after
        // this call.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }
}
