/*
 * Fetches the signed-in user's saved posts from the remote service, and saves or unsaves one post
 * at a time. Every call gets both tokens from authenticator and passes them to postsService.
 * Fetched PostApi lists are turned into Post lists, and save or unsave sends only the post id
 * wrapped in PostIdApi. onLoad reports null and onSave does nothing, so no copy is kept between
 * fetches.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.data.PostIdApi
import com.selsario.data.source.remote.service.PostsService
import com.selsario.data.source.remote.wrapper.RemoteSaverWrapper
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper
import kotlinx.coroutines.Job

class SavedPostsRepository(
    private val authenticator: Authenticator,
    internal val postsService: PostsService,
) : NetworkRepository<List<Post>>() {
    private val savedPostsSource =
        RemoteSourceWrapper(
            {
                authenticator.withTokens { at, st -> postsService.savedPosts(at, st) }
            },
            { list: List<PostApi> -> list.map { it.convert() } }
        )

    /**
     * Returns the saver's Job so the caller can cancel or wait on it, and onSuccess receives the
     * Post converted from the service's PostApi reply.
     */
    fun savePost(post: Post, onSuccess: (Post) -> Unit, onError: (String) -> Unit): Job =
        saveAction.save(post, onSuccess, onError)

    /**
     * Same shape as savePost; only the service call differs, so both send just the id.
     */
    fun unsavePost(post: Post, onSuccess: (Post) -> Unit, onError: (String) -> Unit): Job =
        unsaveAction.save(post, onSuccess, onError)

    private val saveAction =
        RemoteSaverWrapper<Post, PostIdApi, Post, PostApi>(
            { authenticator.withTokens { at, st -> postsService.save(it, at, st) } },
            { PostIdApi(it.id) },
            { it.convert() }
        )

    private val unsaveAction =
        RemoteSaverWrapper<Post, PostIdApi, Post, PostApi>(
            { authenticator.withTokens { at, st -> postsService.unsave(it, at, st) } },
            { PostIdApi(it.id) },
            { it.convert() }
        )

    override fun onFetch(onSuccess: (List<Post>) -> Unit, onError: (String) -> Unit) {
        savedPostsSource.fetch(onSuccess, onError)
    }

    // Nothing is cached locally; data always comes from the network.
    override fun onLoad(onLoaded: (List<Post>?) -> Unit) = onLoaded(null)

    /**
     * Incoming data is dropped, which fits onLoad always reporting null.
     */
    override fun onSave(newData: List<Post>?) {}

    /**
     * An empty list is the clean value rather than null.
     */
    override fun createCleanValue(): List<Post> = emptyList()
}
