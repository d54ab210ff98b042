/*
 * Forwards a Post to SearchInputViewModel.onPostView, casting the untyped receiver on each call.
 */
package com.selsario.screen.search

import com.selsario.data.Post

internal class PostsDetailPostViewHandler(private val receiver: Any) : (Post) -> Unit {
    override fun invoke(post: Post) = (receiver as SearchInputViewModel).onPostView(post)
}
