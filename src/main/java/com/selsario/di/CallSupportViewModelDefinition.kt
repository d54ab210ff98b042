/*
 * Creates a CallSupportViewModel from the scope's Authenticator and RemoteConfigRepository; the
 * ParametersHolder is never read, so callers need pass nothing.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.screen.settings.CallSupportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallSupportViewModelDefinition : Function2<Scope, ParametersHolder, CallSupportViewModel> {
    /**
     * Arguments follow the constructor's positional order.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CallSupportViewModel = CallSupportViewModel(
        scope.get<Authenticator>(),
        scope.get<RemoteConfigRepository>()
    )
}
