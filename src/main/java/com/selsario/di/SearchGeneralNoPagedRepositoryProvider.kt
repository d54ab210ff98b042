/*
 * Creates the SearchGeneralNoPagedRepository itself rather than a factory, passing it two
 * dependencies resolved from the Koin scope by type.
 */
package com.selsario.di

import com.selsario.data.source.SearchGeneralNoPagedRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchGeneralNoPagedRepositoryProvider : (Scope, ParametersHolder) -> SearchGeneralNoPagedRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SearchGeneralNoPagedRepository(scope.get(), scope.get())
}
