/*
 * Forwards a Post and the tapped media index to SearchInputViewModel.onPostMediaClick, passing the
 * index unchanged.
 */
package com.selsario.screen.search

import com.selsario.data.Post

internal class PostsDetailMediaClickHandler(private val receiver: Any) : (Post, Int) -> Unit {
    override fun invoke(post: Post, index: Int) = (receiver as SearchInputViewModel).onPostMediaClick(post, index)
}
