/*
 * Turns the alert's two buttons into navigating back with a Boolean result: true for positive,
 * false for negative.
 */
package com.selsario.screen.common

import com.selsario.auth.Authenticator
import com.selsario.screen.base.BaseViewModel

class AlertViewModel(
    private val args: AlertFragmentArgs,
    authenticator: Authenticator
) : BaseViewModel(authenticator) {

    fun onPositiveClicked() {
        navigateBackWithResult(true)
    }

    fun onNegativeClicked() {
        navigateBackWithResult(false)
    }
}
