/*
 * Keeps the signed-in user's muted-users list and mute and unmute actions against the remote users
 * service. The list lives only remotely: onLoad reports no stored value, onSave keeps nothing, and
 * onFetch calls the muted endpoint with the authenticator's two tokens, converting each UserApi to
 * a User. Mute and unmute share one pattern, each sending just the user's id.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.User
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.remote.data.UserApi
import com.selsario.data.source.remote.data.UserIdApi
import com.selsario.data.source.remote.service.UsersService
import com.selsario.data.source.remote.wrapper.RemoteActionWrapper
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class MutedUsersRepository(
    private val usersService: UsersService,
    private val authenticator: Authenticator
) : NetworkRepository<List<User>>() {
    private val mutedUsersSource = RemoteSourceWrapper<List<User>, List<UserApi>>(
        {
            authenticator.withTokens(usersService::muted)
        }, {
            // Converts each remote entry in order, so an empty response gives an empty list.
            it.map(UserApi::convert)
        }
    )

    private val muteAction = RemoteActionWrapper<User, UserIdApi>({
        authenticator.withTokens { at, st ->
            usersService.mute(it, at, st)
        }
    }, {
        // Only the id reaches the request; other User fields are dropped.
        UserIdApi(it.id)
    })

    private val unmuteAction = RemoteActionWrapper<User, UserIdApi>({
        authenticator.withTokens { at, st ->
            usersService.unmute(it, at, st)
        }
    }, {
        UserIdApi(it.id)
    })


    override fun onLoad(onLoaded: (List<User>?) -> Unit) {
        // Null means nothing is stored locally.
        onLoaded(null)
    }

    override fun onFetch(onSuccess: (List<User>) -> Unit, onError: (String) -> Unit) {
        mutedUsersSource.fetch(onSuccess, onError)
    }

    override fun onSave(newData: List<User>?) {

    }

    /**
     * Empty list as the clean value.
     */
    override fun createCleanValue() = listOf<User>()

    fun mute(user: User, onSuccess: () -> Unit, onError: (String) -> Unit) =
        muteAction.perform(user, onSuccess, onError)

    fun unmute(user: User, onSuccess: () -> Unit, onError: (String) -> Unit) =
        unmuteAction.perform(user, onSuccess, onError)
}
