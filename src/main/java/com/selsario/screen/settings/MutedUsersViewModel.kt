/*
 * Exposes the repository's data LiveData as the muted user list and unmutes one user on request,
 * keeping loading shown until the repository's success or failure callback runs.
 */
package com.selsario.screen.settings

import androidx.lifecycle.LiveData

import com.selsario.auth.Authenticator
import com.selsario.data.User
import com.selsario.data.source.MutedUsersRepository
import com.selsario.screen.base.RepositoryViewModel

class MutedUsersViewModel(
    authenticator: Authenticator,
    mutedUsersRepository: MutedUsersRepository
) : RepositoryViewModel<MutedUsersRepository>(authenticator, mutedUsersRepository) {
    var mutedUsers: LiveData<List<User>> = repository.data

    fun onUserUnmuteClicked(user: User) {
        showLoading()
        // On success the list is reloaded via onSwipeReload; on failure the error is shown
        // instead.
        repository.unmute(
            user,
            {
                hideLoading()
                onSwipeReload()
            },
            {
                hideLoading()
                showError(it)
            }
        )
    }
}
