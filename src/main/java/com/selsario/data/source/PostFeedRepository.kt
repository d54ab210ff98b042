/*
 * Serves posts for the main feed a page at a time, with one remote source for signed-in users and
 * one for guests. Both sources convert each PostApi to a Post and key items by id. onFetch checks
 * authenticator.isAuthenticated on every page request, so the source it uses follows the current
 * login state. Factory builds a new repository on each create call and publishes it through
 * source.postValue before returning it.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.service.FeedService
import com.selsario.data.source.remote.wrapper.RemotePagedListSourceWrapper
import com.selsario.extensions.postValue

class PostFeedRepository(val feedService: FeedService,
                         private val authenticator: Authenticator,
                         isAutomaticAction: Boolean = true): PagedRepository<Post>(isAutomaticAction) {


    private val postsSource = RemotePagedListSourceWrapper<Post, PostApi>(
        onFetch = { offset, limit -> feedService.postsAsync(offset, limit) },
        mapItem = { it.convert() },
        itemId = { it.id }
    )

    /**
     * Sends the access and secret tokens supplied by authenticator.withTokens along with each page
     * request.
     */
    private val postsLoggedSource = RemotePagedListSourceWrapper<Post, PostApi>(
        onFetch = { offset, limit -> authenticator.withTokens {
            accessToken,
            secretToken -> feedService.postsLogged(offset, limit, accessToken, secretToken) } },
        mapItem = { it.convert() },
        itemId = { it.id }
    )
    /**
     * forceNetwork is ignored here.
     */
    override fun onFetch(start: Int, limit: Int, onSuccess: (List<Post>) -> Unit, onError: (String) -> Unit, forceNetwork: Boolean) {
        if(authenticator.isAuthenticated){
            postsLoggedSource.fetch(start, limit, onSuccess, onError)
        }else{
            // Guests only get the first page of the feed
            if(start == 0) {
                // Asks for offset 0 and limit 10 whatever limit was passed in, so a guest first
                // page of limit 20 still requests 10.
                postsSource.fetch(0, 10, onSuccess, onError)
            }else{
                // Later pages for guests succeed with an empty list instead of calling onError.
                onSuccess(listOf())
            }
        }
    }

    class Factory(private val feedService: FeedService, private val authenticator: Authenticator): PagedRepository.Factory<Post>(){
        override fun create(): DataSource<Int, Post> {
            val result = PostFeedRepository(
                feedService = feedService,
                authenticator = authenticator,
                isAutomaticAction = isAutomaticAction
            )
            source.postValue(result)
            return result
        }

    }
}
