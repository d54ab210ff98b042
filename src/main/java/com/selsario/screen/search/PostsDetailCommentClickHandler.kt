/*
 * Relays a Post to SearchInputViewModel.onCommentClick, the singular method, distinct from
 * onCommentsClick.
 */
package com.selsario.screen.search

import com.selsario.data.Post

internal class PostsDetailCommentClickHandler(private val receiver: Any) : (Post) -> Unit {
    override fun invoke(post: Post) = (receiver as SearchInputViewModel).onCommentClick(post)
}
