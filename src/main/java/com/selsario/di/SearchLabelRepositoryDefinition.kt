/*
 * Builds a SearchLabelRepository for Koin, pairing the remote SearchService with the local
 * LabelsSource, both resolved from the calling scope.
 */
package com.selsario.di

import com.selsario.data.source.SearchLabelRepository
import com.selsario.data.source.local.LabelsSource
import com.selsario.data.source.remote.service.SearchService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchLabelRepositoryDefinition : (Scope, ParametersHolder) -> SearchLabelRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchLabelRepository =
        SearchLabelRepository(
            scope.get<SearchService>(),
            scope.get<LabelsSource>()
        )
}
