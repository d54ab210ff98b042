/*
 * Supplies suggested users to a NetworkRepository, combining a remote source with
 * SugestedUsersSource as local storage. Remote fetches ask FeedService for recommended users with
 * the authenticator's tokens and convert each UserApi to a User. When the server returns an empty
 * list, onFetch answers from local storage instead, and onSave refuses to overwrite stored
 * suggestions with an empty list.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.User
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.SugestedUsersSource
import com.selsario.data.source.remote.data.UserApi
import com.selsario.data.source.remote.service.FeedService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class SuggestedUsersRepository(
    private val authenticator: Authenticator,
    private val feedService: FeedService,
    private val suggestedUsersLocalSource: SugestedUsersSource,
) : NetworkRepository<List<User>>() {

    /**
     * Always requests the same fixed window, start 0 and size 20, so at most one page of
     * recommendations is fetched.
     */
    private val suggestedUsersSource =
            RemoteSourceWrapper<List<User>, List<UserApi>>(
                onFetch = {
                    authenticator.withTokens { at, st ->
                        feedService.recommendedUsers(
                            start = 0,
                            size = 20,
                            accessToken = at,
                            secretToken = st
                        )
                    }
                },
                mapResponse = { src ->
                    src.map { it.convert() }
                }
            )


    /**
     * A null local value becomes an empty list, so onSuccess never receives null here, while
     * remote errors go straight to onError without consulting local storage.
     */
    override fun onFetch(onSuccess: (List<User>) -> Unit, onError: (String) -> Unit) {
        // An empty remote result falls back to the locally stored suggestions
        suggestedUsersSource.fetch({ users->
            if (users.isEmpty()) suggestedUsersLocalSource.get { t ->
                onSuccess(t ?: emptyList())
            }
            else onSuccess(users)
        }, onError) }

    /**
     * Reads straight from local storage and passes its value through unchanged, null included.
     */
    override fun onLoad(onLoaded: (List<User>?) -> Unit) {
        suggestedUsersLocalSource.get(onLoaded)
    }

    /**
     * Null is still handed to set, but an empty list is skipped, so an empty result never replaces
     * previously stored users.
     */
    override fun onSave(newData: List<User>?) {
        if (newData  == null || newData.isNotEmpty()) suggestedUsersLocalSource.set(newData)
    }

    override fun createCleanValue(): List<User> = listOf()
}
