/*
 * Forwards a tapped ActionAdapter.Action to SearchInputViewModel.onRecentSearchClicked; a receiver
 * of another type throws ClassCastException.
 */
package com.selsario.screen.search

import com.selsario.screen.feed.ActionAdapter

internal class RecentSearchClickHandler(private val receiver: Any) : (ActionAdapter.Action) -> Unit {
    override fun invoke(action: ActionAdapter.Action) = (receiver as SearchInputViewModel).onRecentSearchClicked(action)
}
