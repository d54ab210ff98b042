/*
 * Builds a RegistrationViewModel as a Koin-style definition that needs only the scope's
 * Authenticator.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.screen.onboarding.RegistrationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegistrationViewModelDefinition : Function2<Scope, ParametersHolder, RegistrationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): RegistrationViewModel {
        // Any parameters passed in are ignored by this definition.
        return RegistrationViewModel(
            scope.get<Authenticator>(),
        )
    }
}
