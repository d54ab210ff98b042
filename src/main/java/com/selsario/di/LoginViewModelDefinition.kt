/*
 * Builds a LoginViewModel as a Koin-style definition from the scope's Authenticator and
 * PreferencesSource.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.local.PreferencesSource
import com.selsario.screen.onboarding.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, ParametersHolder, LoginViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginViewModel {
        // Parameters are not read; both dependencies are looked up on each invoke.
        return LoginViewModel(
            scope.get<Authenticator>(),
            scope.get<PreferencesSource>(),
        )
    }
}
