/*
 * Creates a RestaurantGalleryViewModel for Koin from gallery fragment arguments read as the first
 * parameter.
 */
package com.selsario.di

import com.selsario.screen.restaurant.RestaurantGalleryFragmentArgs
import com.selsario.screen.restaurant.RestaurantGalleryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestaurantGalleryViewModelDefinition: (Scope, ParametersHolder) -> RestaurantGalleryViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RestaurantGalleryViewModel {
        val (args: RestaurantGalleryFragmentArgs) = parametersHolder
        // The arguments go to the view model whole, and through RestaurantGalleryParams as just a
        // restaurant id to the gallery repository factory lookup.
        return RestaurantGalleryViewModel(
            args = args,
            authenticator = scope.get(),
            restaurantGalleryRepositoryFactory = scope.get(parameters = RestaurantGalleryParams(args))
        )
    }
}
