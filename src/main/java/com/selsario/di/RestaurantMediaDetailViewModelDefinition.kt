/*
 * Creates a RestaurantMediaDetailViewModel for Koin from media detail fragment arguments read as
 * the first parameter.
 */
package com.selsario.di

import com.selsario.screen.restaurant.RestaurantMediaDetailFragmentArgs
import com.selsario.screen.restaurant.RestaurantMediaDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestaurantMediaDetailViewModelDefinition: (Scope, ParametersHolder) -> RestaurantMediaDetailViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RestaurantMediaDetailViewModel {
        val (args: RestaurantMediaDetailFragmentArgs) = parametersHolder
        // The view model takes a gallery repository factory resolved with only the restaurant id
        // from the arguments, the same way the gallery screen's definition resolves it.
        return RestaurantMediaDetailViewModel(
            args = args,
            authenticator = scope.get(),
            restaurantGalleryRepositoryFactory = scope.get(parameters = RestaurantMediaDetailParams(args))
        )
    }
}
