/*
 * Forwards a Post to SearchInputViewModel.onLikeClick; onUnlikeClick is reached through a separate
 * handler.
 */
package com.selsario.screen.search

import com.selsario.data.Post

internal class PostsDetailLikeClickHandler(private val receiver: Any) : (Post) -> Unit {
    override fun invoke(post: Post) = (receiver as SearchInputViewModel).onLikeClick(post)
}
