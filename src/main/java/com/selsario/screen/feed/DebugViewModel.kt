/*
 * Handles debug-screen taps: each environment choice writes an override into TemporaryRepository,
 * null for production, and then navigates back. A received notification token goes to
 * NotificationsRepository.
 */
package com.selsario.screen.feed

import com.selsario.auth.Authenticator
import com.selsario.data.source.NotificationsRepository
import com.selsario.data.source.local.TemporaryRepository
import com.selsario.screen.base.LoadingViewModel

class DebugViewModel(
    authenticator: Authenticator,
    private val temporaryRepository: TemporaryRepository,
    private val notificationsRepository: NotificationsRepository
) : LoadingViewModel(authenticator) {

    //region Listeners
    fun onProdEnvClicked() {
        // Production is selected by clearing the override rather than by storing a value.
        temporaryRepository.envOverride = null
        navigateBack()
    }

    fun onDevEnvClicked() {
        temporaryRepository.envOverride = "https://dev.example/"
        navigateBack()
    }

    fun onLocalhostEnvClicked() {
        temporaryRepository.envOverride = "http://localhost:8080/"
        navigateBack()
    }

    fun onNotificationsTokenReceived(token: String?) {
        // A null token is dropped, so sendToken only ever receives a non-null string.
        if (token == null) return
        notificationsRepository.sendToken(token)
    }
    //endregion Listeners

}
