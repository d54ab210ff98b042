/*
 * Creates a ReservationsRepository.Factory for Koin from the Authenticator and the
 * RestaurantsService resolved in the current scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.ReservationsRepository
import com.selsario.data.source.remote.service.RestaurantsService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReservationsRepositoryFactoryDefinition : Function2<Scope, ParametersHolder, ReservationsRepository.Factory> {
    override fun invoke(scope: Scope, params: ParametersHolder): ReservationsRepository.Factory {
        // The order follows the Factory constructor, with the Authenticator first; any injection
        // parameters go unused.
        return ReservationsRepository.Factory(
                scope.get<Authenticator>(),
                scope.get<RestaurantsService>()
        )
    }
}
