/*
 * Builds an Authenticator for Koin from the authentication service and preferences source resolved
 * in the calling scope, ignoring any injection parameters.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.local.PreferencesSource
import com.selsario.data.source.remote.service.AuthenticationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state, so this one object can serve as the definition lambda for every resolution.
 */
internal object AuthenticatorDefinition : (Scope, ParametersHolder) -> Authenticator {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Authenticator =
        Authenticator(
            scope.get<AuthenticationService>(),
            scope.get<PreferencesSource>()
        )
}
