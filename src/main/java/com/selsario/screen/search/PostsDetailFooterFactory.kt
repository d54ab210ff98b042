/*
 * Delegates footer creation to SearchInputFragment.createFooter; unlike the sibling handlers, the
 * receiver must be the fragment.
 */
package com.selsario.screen.search

import android.view.View
import android.view.ViewGroup

internal class PostsDetailFooterFactory(private val receiver: Any) : (ViewGroup) -> View {
    override fun invoke(parent: ViewGroup): View = (receiver as SearchInputFragment).createFooter(parent)
}
