/*
 * Creates a RestaurantMenuViewModel for Koin from a restaurant id given as the first parameter,
 * read as an Int.
 */
package com.selsario.di

import com.selsario.screen.restaurant.RestaurantMenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestaurantMenuViewModelDefinition: (Scope, ParametersHolder) -> RestaurantMenuViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RestaurantMenuViewModel {
        val (restaurantId: Int) = parametersHolder
        // The id is used twice: passed directly, and wrapped in RestaurantMenuFactoryParams so the
        // repository factory is resolved for the same restaurant.
        return RestaurantMenuViewModel(
            authenticator = scope.get(),
            restaurantId = restaurantId,
            restaurantRepositoryFactory = scope.get(parameters = RestaurantMenuFactoryParams(restaurantId))
        )
    }
}
