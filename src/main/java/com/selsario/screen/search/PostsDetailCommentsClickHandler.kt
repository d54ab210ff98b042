/*
 * Relays a Post to SearchInputViewModel.onCommentsClick, not onCommentClick, casting the receiver
 * each time.
 */
package com.selsario.screen.search

import com.selsario.data.Post

internal class PostsDetailCommentsClickHandler(private val receiver: Any) : (Post) -> Unit {
    override fun invoke(post: Post) = (receiver as SearchInputViewModel).onCommentsClick(post)
}
