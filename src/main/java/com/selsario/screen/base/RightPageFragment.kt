package com.selsario.screen.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.selsario.R

/**
 * A [PageFragment] that slides in from the right.
 */
abstract class RightPageFragment(@LayoutRes layout: Int) : PageFragment(layout) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog_Right)
    }
}
