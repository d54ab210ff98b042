/*
 * Builds a SavedRestaurantRepository.Factory for Koin from the RestaurantsService and
 * Authenticator resolved in the calling scope, ignoring injection parameters.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.SavedRestaurantRepository
import com.selsario.data.source.remote.service.RestaurantsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavedRestaurantRepositoryFactoryDefinition : (Scope, ParametersHolder) -> SavedRestaurantRepository.Factory {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SavedRestaurantRepository.Factory =
        SavedRestaurantRepository.Factory(
            scope.get<RestaurantsService>(),
            scope.get<Authenticator>()
        )
}
