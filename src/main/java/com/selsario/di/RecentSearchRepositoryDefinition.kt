/*
 * Builds a RecentSearchRepository for Koin over the RecentSearchSource resolved from the calling
 * scope.
 */
package com.selsario.di

import com.selsario.data.source.RecentSearchRepository
import com.selsario.data.source.local.RecentSearchSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecentSearchRepositoryDefinition : (Scope, ParametersHolder) -> RecentSearchRepository {
    /**
     * The parameters holder is never read, so any parameters supplied at injection are dropped.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RecentSearchRepository =
        RecentSearchRepository(
            scope.get<RecentSearchSource>()
        )
}
