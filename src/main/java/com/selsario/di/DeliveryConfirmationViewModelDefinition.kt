/*
 * Builds a DeliveryConfirmationViewModel for Koin whose sole dependency is the Authenticator
 * resolved from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.screen.delivery.DeliveryConfirmationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeliveryConfirmationViewModelDefinition :
    (Scope, ParametersHolder) -> DeliveryConfirmationViewModel {

    /**
     * No value is taken from the holder, so callers need pass no parameters.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = DeliveryConfirmationViewModel(
        authenticator = scope.get(Authenticator::class, null, null)
    )
}
