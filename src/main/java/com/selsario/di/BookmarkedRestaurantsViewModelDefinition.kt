/*
 * Builds a BookmarkedRestaurantsViewModel for Koin, ignoring any passed parameters and resolving
 * an Authenticator and a saved-restaurant repository factory from the calling scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.SavedRestaurantRepository
import com.selsario.screen.search.BookmarkedRestaurantsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookmarkedRestaurantsViewModelDefinition : Function2<Scope, ParametersHolder, BookmarkedRestaurantsViewModel> {
    /**
     * Each get fails if the scope has no definition for the requested type.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): BookmarkedRestaurantsViewModel = BookmarkedRestaurantsViewModel(
        scope.get<Authenticator>(),
        scope.get<SavedRestaurantRepository.Factory>(),
    )
}
