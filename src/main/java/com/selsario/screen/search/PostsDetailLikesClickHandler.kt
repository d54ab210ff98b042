/*
 * Forwards a Post to SearchInputViewModel.onLikesClick, a different method from the onLikeClick
 * handler.
 */
package com.selsario.screen.search

import com.selsario.data.Post

internal class PostsDetailLikesClickHandler(private val receiver: Any) : (Post) -> Unit {
    override fun invoke(post: Post) = (receiver as SearchInputViewModel).onLikesClick(post)
}
