/*
 * Returns a SearchHomeRepository directly, not a factory, with both constructor arguments looked
 * up in the Koin scope; parameters are ignored.
 */
package com.selsario.di

import com.selsario.data.source.SearchHomeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchHomeRepositoryProvider :
        (Scope, ParametersHolder) -> SearchHomeRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = SearchHomeRepository(scope.get(), scope.get())
}
