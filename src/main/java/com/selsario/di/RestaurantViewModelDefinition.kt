/*
 * Creates the RestaurantViewModel for Koin from a restaurant id given as the first parameter, read
 * as an Int, and wires in post, location, address, delivery and cart dependencies from the scope.
 */
package com.selsario.di

import com.selsario.screen.restaurant.RestaurantViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestaurantViewModelDefinition: (Scope, ParametersHolder) -> RestaurantViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RestaurantViewModel {
        val (restaurantId: Int) = parametersHolder
        // Four repository factories are resolved with this same id, each wrapped in its own params
        // class; every other dependency is resolved by type without parameters.
        return RestaurantViewModel(
            restaurantId = restaurantId,
            authenticator = scope.get(),
            postsRepository = scope.get(),
            locationRepository = scope.get(),
            addressesRepository = scope.get(),
            deliveryRepository = scope.get(),
            restaurantRepositoryFactory = scope.get(parameters = RestaurantFactoryParams(restaurantId)),
            restaurantReviewRepositoryFactory = scope.get(parameters = RestaurantReviewFactoryParams(restaurantId)),
            restaurantGalleryRepositoryFactory = scope.get(parameters = RestaurantGalleryFactoryParams(restaurantId)),
            restaurantReviewsRepositoryFactory = scope.get(parameters = RestaurantReviewsNoPageFactoryParams(restaurantId)),
            cartRepository = scope.get()
        )
    }
}
