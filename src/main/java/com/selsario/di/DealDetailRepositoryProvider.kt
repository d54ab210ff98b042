/*
 * Builds a DealDetailRepository.Factory for Koin, resolving both constructor arguments from the
 * scope by their types; the parameters holder goes unused.
 */
package com.selsario.di

import com.selsario.data.source.DealDetailRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DealDetailRepositoryProvider : (Scope, ParametersHolder) -> DealDetailRepository.Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DealDetailRepository.Factory(scope.get(), scope.get())
}
