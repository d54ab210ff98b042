/*
 * Builds a SearchHomeCategoriesRepository for Koin, pairing the remote SearchService with the
 * local SearchHomeCategoriesSource, both resolved from the calling scope.
 */
package com.selsario.di

import com.selsario.data.source.SearchHomeCategoriesRepository
import com.selsario.data.source.local.SearchHomeCategoriesSource
import com.selsario.data.source.remote.service.SearchService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchHomeCategoriesRepositoryDefinition : (Scope, ParametersHolder) -> SearchHomeCategoriesRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchHomeCategoriesRepository =
        SearchHomeCategoriesRepository(
            scope.get<SearchService>(),
            scope.get<SearchHomeCategoriesSource>()
        )
}
