/*
 * Forwards a Post to SearchInputViewModel.onPostClicked; a receiver of another type throws
 * ClassCastException.
 */
package com.selsario.screen.search

import com.selsario.data.Post

internal class PostsAdapterPostClickHandler(private val receiver: Any) : (Post) -> Unit {
    override fun invoke(post: Post) = (receiver as SearchInputViewModel).onPostClicked(post)
}
