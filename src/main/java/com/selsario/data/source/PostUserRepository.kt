/*
 * Serves one user's posts, chosen by userId, a page at a time. Tokens come from
 * authenticator.withOptionalTokens rather than withTokens. Each PostApi is converted to a Post and
 * keyed by id. onFetch forwards start and limit and ignores forceNetwork. Factory creates and
 * publishes a new repository on each create call.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.service.UsersService
import com.selsario.data.source.remote.wrapper.RemotePagedListSourceWrapper
import com.selsario.extensions.postValue

class PostUserRepository(val userId: Int, val usersService: UsersService, private val authenticator: Authenticator, isAutomaticAction: Boolean = true): PagedRepository<Post>(isAutomaticAction) {

    private val postSource = RemotePagedListSourceWrapper<Post, PostApi>(
        onFetch = { offset, limit -> authenticator.withOptionalTokens { accessToken, secretToken ->
            usersService.postsAsync(userId, offset, limit, accessToken, secretToken)
        } },
        mapItem = { it.convert() },
        itemId = { it.id }
    )

    override fun onFetch(start: Int, limit: Int, onSuccess: (List<Post>) -> Unit, onError: (String) -> Unit, forceNetwork: Boolean) {
        postSource.fetch(start, limit, onSuccess, onError)
    }

    /**
     * Keeps userId so that every repository it creates pages through the same user's posts.
     */
    class Factory(private val userId: Int, private val usersService: UsersService, private val authenticator: Authenticator): PagedRepository.Factory<Post>(){


        override fun create(): DataSource<Int, Post> {
            val result = PostUserRepository(userId, usersService, authenticator, isAutomaticAction)
            source.postValue(result)
            return result
        }

    }

}
