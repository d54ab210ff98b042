/*
 * Builds a DealsRepository.Factory for Koin from the Authenticator and DealsService resolved in
 * the calling scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.DealsRepository
import com.selsario.data.source.remote.service.DealsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DealsRepositoryFactoryDefinition : (Scope, ParametersHolder) -> DealsRepository.Factory {
    /**
     * Arguments are positional, Authenticator first, and each scope.get throws if that type has no
     * definition reachable from the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DealsRepository.Factory =
        DealsRepository.Factory(
            scope.get<Authenticator>(),
            scope.get<DealsService>()
        )
}
