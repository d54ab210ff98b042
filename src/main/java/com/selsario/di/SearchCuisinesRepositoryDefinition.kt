/*
 * Builds a SearchCuisinesRepository for Koin, pairing the remote SearchService with the local
 * SearchCuisinesSource, both resolved from the calling scope.
 */
package com.selsario.di

import com.selsario.data.source.SearchCuisinesRepository
import com.selsario.data.source.local.SearchCuisinesSource
import com.selsario.data.source.remote.service.SearchService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchCuisinesRepositoryDefinition : (Scope, ParametersHolder) -> SearchCuisinesRepository {
    /**
     * Both lookups go through the same scope, so they resolve whatever definitions that scope can
     * reach.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchCuisinesRepository =
        SearchCuisinesRepository(
            scope.get<SearchService>(),
            scope.get<SearchCuisinesSource>()
        )
}
