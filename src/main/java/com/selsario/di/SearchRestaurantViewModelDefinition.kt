/*
 * Builds a SearchRestaurantViewModel from SearchRestaurantFragmentArgs given as the first
 * parameter, plus the scope's Authenticator, a filtered restaurant-search factory, non-paged
 * restaurant search and the location repository.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.SearchRestaurantNoPagedRepository
import com.selsario.data.source.SearchRestaurantRepository
import com.selsario.data.source.local.LocationRepository
import com.selsario.screen.search.SearchRestaurantFragmentArgs
import com.selsario.screen.search.SearchRestaurantViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchRestaurantViewModelDefinition : Function2<Scope, ParametersHolder, SearchRestaurantViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SearchRestaurantViewModel = SearchRestaurantViewModel(
        parameters.elementAt<SearchRestaurantFragmentArgs>(0, SearchRestaurantFragmentArgs::class),
        scope.get<Authenticator>(),
        scope.get<SearchRestaurantRepository.FilteredFactory>(),
        scope.get<SearchRestaurantNoPagedRepository>(),
        scope.get<LocationRepository>(),
    )
}
