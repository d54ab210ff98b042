/*
 * Builds a DealsNoPagedRepository for Koin from the Authenticator and DealsService found in the
 * requesting scope, ignoring any parameters passed at injection.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.DealsNoPagedRepository
import com.selsario.data.source.remote.service.DealsService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DealsNoPagedRepositoryDefinition : Function2<Scope, ParametersHolder, DealsNoPagedRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): DealsNoPagedRepository {
        // This order must match the constructor's positional parameters.
        return DealsNoPagedRepository(
                scope.get<Authenticator>(),
                scope.get<DealsService>()
        )
    }
}
