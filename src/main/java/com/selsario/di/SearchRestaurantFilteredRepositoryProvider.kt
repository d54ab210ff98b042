/*
 * Provides the FilteredFactory nested in SearchRestaurantRepository, as distinct from its plain
 * Factory, filling both arguments with Koin scope lookups by type.
 */
package com.selsario.di

import com.selsario.data.source.SearchRestaurantRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchRestaurantFilteredRepositoryProvider : (Scope, ParametersHolder) -> SearchRestaurantRepository.FilteredFactory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SearchRestaurantRepository.FilteredFactory(scope.get(), scope.get())
}
