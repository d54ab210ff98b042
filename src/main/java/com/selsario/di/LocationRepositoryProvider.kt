/*
 * Supplies a new LocationRepository on each invoke, taking nothing from the scope or from the
 * parameters passed in.
 */
package com.selsario.di

import com.selsario.data.source.local.LocationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationRepositoryProvider : (Scope, ParametersHolder) -> LocationRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = LocationRepository()
}
