/*
 * Creates a DealTransactionDetailRepository.Factory for Koin from the DealsService and
 * Authenticator bound in the current scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.DealTransactionDetailRepository
import com.selsario.data.source.remote.service.DealsService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DealTransactionDetailRepositoryFactoryDefinition : Function2<Scope, ParametersHolder, DealTransactionDetailRepository.Factory> {
    override fun invoke(scope: Scope, params: ParametersHolder): DealTransactionDetailRepository.Factory {
        // The service comes before the Authenticator here, unlike
        // DealTransactionRepository.Factory, so keep this order matched to this constructor.
        return DealTransactionDetailRepository.Factory(
                scope.get<DealsService>(),
                scope.get<Authenticator>()
        )
    }
}
