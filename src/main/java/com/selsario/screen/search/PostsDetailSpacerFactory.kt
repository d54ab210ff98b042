/*
 * Returns a new empty View that spans the parent's width and is one pixel high; the singleton
 * object holds no state.
 */
package com.selsario.screen.search

import android.view.View
import android.view.ViewGroup

internal object PostsDetailSpacerFactory : (ViewGroup) -> View {
    override fun invoke(parent: ViewGroup): View {
        return View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1) }
    }
}
