/*
 * Forwards a Post to SearchInputViewModel.onFollowClick; the receiver must be that view model.
 */
package com.selsario.screen.search

import com.selsario.data.Post

internal class PostsDetailFollowClickHandler(private val receiver: Any) : (Post) -> Unit {
    override fun invoke(post: Post) = (receiver as SearchInputViewModel).onFollowClick(post)
}
