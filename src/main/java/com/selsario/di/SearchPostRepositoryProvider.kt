/*
 * Builds a SearchPostRepository.Factory from two dependencies that the Koin scope resolves by
 * type; invoke never reads the parameters.
 */
package com.selsario.di

import com.selsario.data.source.SearchPostRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchPostRepositoryProvider : (Scope, ParametersHolder) -> SearchPostRepository.Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SearchPostRepository.Factory(scope.get(), scope.get())
}
