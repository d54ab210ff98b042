/*
 * finishOrder hands the shared home action to the inherited navigate, bypassing this screen's
 * directions class.
 */
package com.selsario.screen.delivery

import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.screen.base.LoadingViewModel

class DeliveryConfirmationViewModel(authenticator: Authenticator): LoadingViewModel(authenticator) {
    fun finishOrder() {
        navigate(MainNavigationDirections.actionHome())
    }
}
