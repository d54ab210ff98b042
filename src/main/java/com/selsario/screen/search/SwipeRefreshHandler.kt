/*
 * Calls SearchInputViewModel.onSwipeRefresh with no arguments; the receiver must be that view
 * model.
 */
package com.selsario.screen.search

internal class SwipeRefreshHandler(private val receiver: Any) : () -> Unit {
    override fun invoke() = (receiver as SearchInputViewModel).onSwipeRefresh()
}
