/*
 * Fetches one post by id from the posts service, wrapping the request in the authenticator's
 * withOptionalTokens, and converts the PostApi reply into a Post. Loading hands back whatever
 * defaultPost holds, and saves are dropped. The nested Factory extends MemoryCache keyed by post
 * id, so each id has its own repository.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.cache.MemoryCache
import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.service.PostsService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class PostDetailRepository(
    val postId: Int,
    val postsService: PostsService,
    private val authenticator: Authenticator
) : NetworkRepository<Post>() {

    /**
     * This stays null until a caller sets it. onLoad passes it on unchanged, so a caller can seed
     * the loaded value with a post it already has.
     */
    var defaultPost : Post? = null

    private val detailPostSource =
        RemoteSourceWrapper<Post, PostApi>({
            // The order repositories use withTokens, but this request uses withOptionalTokens, and
            // postId stays fixed for each instance.
            authenticator.withOptionalTokens { at, st -> postsService.detail(postId, at, st) }
        }, { item ->
            item.convert()
        })

    override fun onFetch(onSuccess: (Post) -> Unit, onError: (String) -> Unit) {
        detailPostSource.fetch(onSuccess, onError)
    }

    override fun onLoad(onLoaded: (Post?) -> Unit) {
        onLoaded(defaultPost)
    }

    override fun onSave(newData: Post?) {
    }

    class Factory(
        private val postsService: PostsService,
        private val authenticator: Authenticator
    ) : MemoryCache<Int, PostDetailRepository>(
        {
            /**
             * Each post id key yields its own repository that shares the factory's service and
             * authenticator.
             */
            PostDetailRepository(
                it,
                postsService,
                authenticator
            )
        }, 5
    )
}
