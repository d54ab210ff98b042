/*
 * Builds a SearchFiltersViewModel from a SearchFiltersFragmentArgs passed as the first Koin
 * parameter, together with the scope's Authenticator and the category, amenity and cuisine search
 * repositories.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.SearchAmenitiesRepository
import com.selsario.data.source.SearchCategoriesRepository
import com.selsario.data.source.SearchCuisinesRepository
import com.selsario.screen.search.SearchFiltersFragmentArgs
import com.selsario.screen.search.SearchFiltersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchFiltersViewModelDefinition : Function2<Scope, ParametersHolder, SearchFiltersViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SearchFiltersViewModel = SearchFiltersViewModel(
        parameters.elementAt<SearchFiltersFragmentArgs>(0, SearchFiltersFragmentArgs::class),
        scope.get<Authenticator>(),
        scope.get<SearchCategoriesRepository>(),
        scope.get<SearchAmenitiesRepository>(),
        scope.get<SearchCuisinesRepository>(),
    )
}
