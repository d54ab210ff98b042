/*
 * Provides one user's details, fetched over the network for the userId it was built with. onLoad
 * always reports null and onSave keeps nothing, so data comes only from onFetch.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.UserDetail
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.cache.MemoryCache
import com.selsario.data.source.remote.data.UserDetailApi
import com.selsario.data.source.remote.service.UsersService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class UserRepository(val userId: Int, val usersService: UsersService, private val authenticator: Authenticator) : NetworkRepository<UserDetail>() {

    /**
     * Each fetch calls usersService.user with the tokens the authenticator passes in, then maps
     * the API model to UserDetail through convert.
     */
    private val remoteSource = RemoteSourceWrapper<UserDetail, UserDetailApi>({
        authenticator.withOptionalTokens { accessToken, secretToken ->
            usersService.user(userId, accessToken, secretToken)
        }
    }) { it.convert() }

    override fun onLoad(onLoaded: (UserDetail?) -> Unit) {
        onLoaded(null)
    }

    override fun onFetch(onSuccess: (UserDetail) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess, onError)
    }

    override fun onSave(newData: UserDetail?) {}

    /**
     * Builds a UserRepository for a given Int id, sharing this factory's service and
     * authenticator, with construction handled by MemoryCache.
     */
    class Factory(private val usersService: UsersService, private val authenticator: Authenticator): MemoryCache<Int, UserRepository>({
        UserRepository(it, usersService, authenticator)
    }, 5)
}
