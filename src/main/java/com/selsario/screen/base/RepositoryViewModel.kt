/*
 * Maps a repository's network state to loading, empty and error visibility for the screen, and
 * reloads the repository on swipe or retry.
 */
package com.selsario.screen.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.selsario.auth.Authenticator
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.base.NetworkState

abstract class RepositoryViewModel<T : NetworkRepository<*>>(authenticator: Authenticator, val repository: T) :
    LoadingViewModel(authenticator) {

    override var showLoading: LiveData<LoadingType> = Transformations.map(repository.state) {
        LoadingType.fromNetworkState(it)
    }
    open val showEmpty: LiveData<Boolean> = Transformations.map(repository.state) {
        // Empty shows only once loading has ended without failure and the repository holds no
        // data.
        it !is NetworkState.Progress && it !is NetworkState.Fail && repository.isEmpty()
    }
    open val showNetworkError: LiveData<Boolean> = Transformations.map(repository.state) {
        // A failure counts as an error only when no data is held. When data is on hand, the error
        // is hidden and the message stays empty.
        it is NetworkState.Fail && repository.isEmpty()
    }
    open val networkErrorMessage: LiveData<String> = Transformations.map(repository.state) {
        if (it is NetworkState.Fail && repository.isEmpty()) it.error else ""
    }

    open fun onSwipeReload() {
        repository.reloadNetwork()
    }

    open fun onRetryClick() {
        repository.reloadNetwork()
    }

}
