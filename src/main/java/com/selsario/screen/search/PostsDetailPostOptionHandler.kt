/*
 * Passes a Post and the chosen PostView.Option to SearchInputViewModel.onPostOptionClick; any
 * other receiver type throws ClassCastException.
 */
package com.selsario.screen.search

import com.selsario.data.Post
import com.selsario.screen.widget.PostView

internal class PostsDetailPostOptionHandler(private val receiver: Any) : (Post, PostView.Option) -> Unit {
    override fun invoke(post: Post, option: PostView.Option) = (receiver as SearchInputViewModel).onPostOptionClick(post, option)
}
