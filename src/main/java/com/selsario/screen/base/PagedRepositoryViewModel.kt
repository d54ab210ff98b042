package com.selsario.screen.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.selsario.auth.Authenticator
import com.selsario.data.source.base.NetworkState
import com.selsario.data.source.base.PagedRepository

/**
 * Base ViewModel that converts networkState into the corresponding states for loading, empty or error
 */
abstract class PagedRepositoryViewModel<I, T : PagedRepository.Factory<I>>(
    authenticator: Authenticator,
    protected val repositoryFactory: T
) : LoadingViewModel(authenticator) {

    /**
     * Follows the networkState of whichever source is current, dropping the previous source when a
     * new one is emitted.
     */
    private val networkState = Transformations.switchMap(repositoryFactory.source) {
        it.networkState
    }

    open val data = repositoryFactory.data

    open val showEmpty = Transformations.map(networkState) {
        // Empty only when loading has finished without failing and the factory holds no items.
        it !is NetworkState.Progress && it !is NetworkState.Fail && repositoryFactory.isEmpty()
    }

    open val showError = Transformations.map(networkState) {
        it is NetworkState.Fail
    }

    open val error = Transformations.map(networkState) {
        // Emits an empty string while not failed, so observers never receive a stale message.
        if (it is NetworkState.Fail) it.error else ""
    }

    override var showLoading: LiveData<LoadingType> = Transformations
        .map(networkState) {
            LoadingType.fromNetworkState(it)
        }

    /**
     * Will be called when the user reloads the list by swipe to refresh
     */
    open fun onSwipeReload() {
        repositoryFactory.reload()
    }

    /**
     * Will be called when the user clicks on the network retry screen.
     */
    open fun onRetryClick() {
        repositoryFactory.retryAllFailed()
    }
}
