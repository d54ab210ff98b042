/*
 * Creates a DealTransactionRepository.Factory for Koin from the Authenticator and DealsService
 * resolved in the current scope; injection parameters are unused.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.DealTransactionRepository
import com.selsario.data.source.remote.service.DealsService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DealTransactionRepositoryFactoryDefinition : Function2<Scope, ParametersHolder, DealTransactionRepository.Factory> {
    override fun invoke(scope: Scope, params: ParametersHolder): DealTransactionRepository.Factory {
        // The Authenticator goes first here, the reverse of the detail factory's order.
        return DealTransactionRepository.Factory(
                scope.get<Authenticator>(),
                scope.get<DealsService>()
        )
    }
}
