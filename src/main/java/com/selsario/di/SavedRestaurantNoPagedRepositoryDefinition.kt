/*
 * Builds a SavedRestaurantNoPagedRepository for Koin from the RestaurantsService and Authenticator
 * resolved in the calling scope, ignoring injection parameters.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.SavedRestaurantNoPagedRepository
import com.selsario.data.source.remote.service.RestaurantsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavedRestaurantNoPagedRepositoryDefinition : (Scope, ParametersHolder) -> SavedRestaurantNoPagedRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SavedRestaurantNoPagedRepository =
        SavedRestaurantNoPagedRepository(
            scope.get<RestaurantsService>(),
            scope.get<Authenticator>()
        )
}
