/*
 * Builds a SearchRestaurantNoPagedRepository for Koin from the SearchService, Authenticator and
 * LocationRepository resolved in the calling scope, ignoring injection parameters.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.SearchRestaurantNoPagedRepository
import com.selsario.data.source.local.LocationRepository
import com.selsario.data.source.remote.service.SearchService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchRestaurantNoPagedRepositoryDefinition : (Scope, ParametersHolder) -> SearchRestaurantNoPagedRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchRestaurantNoPagedRepository =
        SearchRestaurantNoPagedRepository(
            scope.get<SearchService>(),
            scope.get<Authenticator>(),
            scope.get<LocationRepository>()
        )
}
