/*
 * Builds a SearchUserRepository.Factory whose two arguments come from Koin scope lookups by type;
 * the parameters holder goes unused.
 */
package com.selsario.di

import com.selsario.data.source.SearchUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchUserRepositoryProvider : (Scope, ParametersHolder) -> SearchUserRepository.Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SearchUserRepository.Factory(scope.get(), scope.get())
}
