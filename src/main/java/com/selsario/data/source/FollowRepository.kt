/*
 * Pages through the users that a given user follows, or the users who follow them, depending on
 * type. Each page request runs inside authenticator.withOptionalTokens, which hands the access and
 * secret tokens to the service call. The results are converted to User and keyed by id. The nested
 * Factory builds a new repository on each create call and posts it to its source.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.User
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.UserApi
import com.selsario.data.source.remote.service.UsersService
import com.selsario.data.source.remote.wrapper.RemotePagedListSourceWrapper
import com.selsario.extensions.postValue
import com.selsario.screen.profile.FollowViewModel

class FollowRepository(
    private val userId: Int,
    private val type: FollowViewModel.Type,
    private val usersService: UsersService,
    private val authenticator: Authenticator,
    isAutomaticAction: Boolean = true
) : PagedRepository<User>(isAutomaticAction) {

    private val remoteSource = RemotePagedListSourceWrapper<User, UserApi>(
        { start, size ->
            authenticator.withOptionalTokens {accessToken, secretToken ->
                when(type){
                    // FOLLOWING requests the following list; every other type falls through to
                    // followers.
                    FollowViewModel.Type.FOLLOWING -> usersService.following(userId,
                        start,
                        size,
                        accessToken,
                        secretToken)
                    else -> usersService.followers(userId,
                        start,
                        size,
                        accessToken,
                        secretToken)
                }
            }
        },
        { it.convert() },
        { it.id }
    )

    /**
     * Each page, given by start and limit, is fetched from the remote source, which reports back
     * through onSuccess or onError.
     */
    override fun onFetch(
        start: Int,
        limit: Int,
        onSuccess: (List<User>) -> Unit,
        onError: (String) -> Unit,
        forceNetwork: Boolean
    ) {
        remoteSource.fetch(start, limit, onSuccess, onError)
    }


    class Factory(
        private val userId: Int,
        private val type: FollowViewModel.Type,
        private val usersService: UsersService,
        private val authenticator: Authenticator
    ) : PagedRepository.Factory<User>() {
        /**
         * Passes the factory's isAutomaticAction on to every repository it creates.
         */
        override fun create(): DataSource<Int, User> =
            FollowRepository(
                userId,
                type,
                usersService,
                authenticator,
                isAutomaticAction
            ).also {
                postValue(source, it)
            }
    }
}
