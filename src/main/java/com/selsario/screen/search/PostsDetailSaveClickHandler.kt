/*
 * Forwards a Post to SearchInputViewModel.onSaveClick; unsaving goes through
 * PostsDetailUnsaveClickHandler.
 */
package com.selsario.screen.search

import com.selsario.data.Post

internal class PostsDetailSaveClickHandler(private val receiver: Any) : (Post) -> Unit {
    override fun invoke(post: Post) = (receiver as SearchInputViewModel).onSaveClick(post)
}
