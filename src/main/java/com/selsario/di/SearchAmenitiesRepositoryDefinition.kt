/*
 * Builds a SearchAmenitiesRepository for Koin, pairing the remote SearchService with the local
 * SearchAmenitiesSource, both resolved from the calling scope.
 */
package com.selsario.di

import com.selsario.data.source.SearchAmenitiesRepository
import com.selsario.data.source.local.SearchAmenitiesSource
import com.selsario.data.source.remote.service.SearchService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchAmenitiesRepositoryDefinition : (Scope, ParametersHolder) -> SearchAmenitiesRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchAmenitiesRepository =
        SearchAmenitiesRepository(
            scope.get<SearchService>(),
            scope.get<SearchAmenitiesSource>()
        )
}
