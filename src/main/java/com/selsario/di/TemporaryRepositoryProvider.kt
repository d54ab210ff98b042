/*
 * Supplies a new TemporaryRepository on each invoke without resolving anything from the scope or
 * reading the parameters.
 */
package com.selsario.di

import com.selsario.data.source.local.TemporaryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TemporaryRepositoryProvider : (Scope, ParametersHolder) -> TemporaryRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TemporaryRepository =
        TemporaryRepository()
}
