/*
 * Builds a SearchCollectionRepository.Factory for Koin from the SearchService alone, resolved from
 * the calling scope.
 */
package com.selsario.di

import com.selsario.data.source.SearchCollectionRepository
import com.selsario.data.source.remote.service.SearchService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchCollectionRepositoryFactoryDefinition : (Scope, ParametersHolder) -> SearchCollectionRepository.Factory {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchCollectionRepository.Factory =
        SearchCollectionRepository.Factory(
            scope.get<SearchService>()
        )
}
