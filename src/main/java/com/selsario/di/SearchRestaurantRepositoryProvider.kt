/*
 * Provides the plain Factory of SearchRestaurantRepository, not its FilteredFactory, with two
 * constructor arguments resolved from the Koin scope by type.
 */
package com.selsario.di

import com.selsario.data.source.SearchRestaurantRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchRestaurantRepositoryProvider : (Scope, ParametersHolder) -> SearchRestaurantRepository.Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SearchRestaurantRepository.Factory(scope.get(), scope.get())
}
