/*
 * Creates a PostDetailRepository.Factory whose two constructor arguments Koin resolves from the
 * scope by type; call-site parameters are ignored.
 */
package com.selsario.di

import com.selsario.data.source.PostDetailRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostDetailRepositoryProvider : (Scope, ParametersHolder) -> PostDetailRepository.Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PostDetailRepository.Factory(scope.get(), scope.get())
}
