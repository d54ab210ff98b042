/*
 * Creates a RestaurantReviewsViewModel for Koin from reviews fragment arguments read as the first
 * parameter, plus repositories resolved from the scope.
 */
package com.selsario.di

import com.selsario.screen.restaurant.RestaurantReviewsFragmentArgs
import com.selsario.screen.restaurant.RestaurantReviewsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestaurantReviewsViewModelDefinition: (Scope, ParametersHolder) -> RestaurantReviewsViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RestaurantReviewsViewModel {
        val (args: RestaurantReviewsFragmentArgs) = parametersHolder
        // Only the reviews repository factory lookup gets parameters, the restaurant id from the
        // arguments; the authenticator and the post, profile and muted-user repositories are
        // looked up by type alone.
        return RestaurantReviewsViewModel(
            args = args,
            authenticator = scope.get(),
            restaurantReviewsRepositoryFactory = scope.get(parameters = RestaurantReviewsParams(args)),
            postRepository = scope.get(),
            profileRepository = scope.get(),
            mutedUsersRepository = scope.get()
        )
    }
}
