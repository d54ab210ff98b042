/*
 * Builds a SearchCollectionsRepository for Koin, pairing the remote SearchService with the local
 * CollectionsSource, both resolved from the calling scope.
 */
package com.selsario.di

import com.selsario.data.source.SearchCollectionsRepository
import com.selsario.data.source.local.CollectionsSource
import com.selsario.data.source.remote.service.SearchService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchCollectionsRepositoryDefinition : (Scope, ParametersHolder) -> SearchCollectionsRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchCollectionsRepository =
        SearchCollectionsRepository(
            scope.get<SearchService>(),
            scope.get<CollectionsSource>()
        )
}
