/*
 * Serves the posts behind MeService a page at a time through a single remote source that converts
 * each PostApi to a Post and keys items by id. onFetch passes start and limit through unchanged
 * and ignores forceNetwork. Factory creates a new repository on each create call with its own
 * isAutomaticAction, and publishes it through source.postValue before returning it.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.service.MeService
import com.selsario.data.source.remote.wrapper.RemotePagedListSourceWrapper
import com.selsario.extensions.postValue

class PostProfileRepository(val meService: MeService, private val authenticator: Authenticator, isAutomaticAction: Boolean = true): PagedRepository<Post>(isAutomaticAction) {

    /**
     * Always calls withTokens, not withOptionalTokens, so each page request goes with the current
     * access and secret tokens.
     */
    private val postSource = RemotePagedListSourceWrapper<Post, PostApi>(
        onFetch = { offset, limit -> authenticator.withTokens { accessToken, secretToken ->
            meService.postsAsync(offset, limit, accessToken, secretToken)
        } },
        mapItem = { it.convert() },
        itemId = { it.id }
    )

    override fun onFetch(start: Int, limit: Int, onSuccess: (List<Post>) -> Unit, onError: (String) -> Unit, forceNetwork: Boolean) {
        postSource.fetch(start, limit, onSuccess, onError)
    }

    class Factory(private val meService: MeService, private val authenticator: Authenticator): PagedRepository.Factory<Post>(){


        override fun create(): DataSource<Int, Post> {
            // Each create call returns a new instance that carries none of the earlier instance's
            // loaded state.
            val result = PostProfileRepository(meService, authenticator, isAutomaticAction)
            source.postValue(result)
            return result
        }

    }

}
