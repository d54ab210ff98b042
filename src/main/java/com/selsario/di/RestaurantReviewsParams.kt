/*
 * Turns reviews fragment arguments into a Koin parameter list holding only their restaurantId, the
 * value the reviews repository factory is resolved with.
 */
package com.selsario.di

import com.selsario.screen.restaurant.RestaurantReviewsFragmentArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class RestaurantReviewsParams(private val args: RestaurantReviewsFragmentArgs) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return parametersOf(args.restaurantId)
    }

}
