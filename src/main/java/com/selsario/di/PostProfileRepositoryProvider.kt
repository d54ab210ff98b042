/*
 * Shaped as a Koin definition, producing a PostProfileRepository.Factory from two dependencies
 * fetched out of the scope; parameters are unused.
 */
package com.selsario.di

import com.selsario.data.source.PostProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostProfileRepositoryProvider : (Scope, ParametersHolder) -> PostProfileRepository.Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PostProfileRepository.Factory(scope.get(), scope.get())
}
