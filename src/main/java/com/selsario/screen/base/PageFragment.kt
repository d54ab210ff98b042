package com.selsario.screen.base

import androidx.annotation.LayoutRes

/**
 * A full-screen page opened on top of the current screen.
 */
abstract class PageFragment(@LayoutRes layout: Int) : FullscreenDialogFragment(layout)
