/*
 * Returns a PostFeedRepository.Factory built from two Koin scope lookups, each resolved by the
 * parameter type it fills.
 */
package com.selsario.di

import com.selsario.data.source.PostFeedRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostFeedRepositoryProvider : (Scope, ParametersHolder) -> PostFeedRepository.Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PostFeedRepository.Factory(scope.get(), scope.get())
}
