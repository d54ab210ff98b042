/*
 * Forwards a hashtag string to SearchInputViewModel.onHashtagClicked, casting the receiver on
 * every call.
 */
package com.selsario.screen.search

internal class PostsDetailHashtagClickHandler(private val receiver: Any) : (String) -> Unit {
    override fun invoke(hashtag: String) = (receiver as SearchInputViewModel).onHashtagClicked(hashtag)
}
