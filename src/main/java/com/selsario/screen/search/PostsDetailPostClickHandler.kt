/*
 * Forwards a Post to SearchInputViewModel.onPostClicked, the same target as
 * PostsAdapterPostClickHandler.
 */
package com.selsario.screen.search

import com.selsario.data.Post

internal class PostsDetailPostClickHandler(private val receiver: Any) : (Post) -> Unit {
    override fun invoke(post: Post) = (receiver as SearchInputViewModel).onPostClicked(post)
}
