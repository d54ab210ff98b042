/*
 * Forwards a Post to SearchInputViewModel.onUnsaveClick; the receiver must be that view model.
 */
package com.selsario.screen.search

import com.selsario.data.Post

internal class PostsDetailUnsaveClickHandler(private val receiver: Any) : (Post) -> Unit {
    override fun invoke(post: Post) = (receiver as SearchInputViewModel).onUnsaveClick(post)
}
