/*
 * Builds a SearchCategoriesRepository for Koin, pairing the remote SearchService with the local
 * SearchCategoriesSource, both resolved from the calling scope.
 */
package com.selsario.di

import com.selsario.data.source.SearchCategoriesRepository
import com.selsario.data.source.local.SearchCategoriesSource
import com.selsario.data.source.remote.service.SearchService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchCategoriesRepositoryDefinition : (Scope, ParametersHolder) -> SearchCategoriesRepository {
    /**
     * Injection parameters are ignored, and a missing definition for either type makes resolution
     * throw.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchCategoriesRepository =
        SearchCategoriesRepository(
            scope.get<SearchService>(),
            scope.get<SearchCategoriesSource>()
        )
}
