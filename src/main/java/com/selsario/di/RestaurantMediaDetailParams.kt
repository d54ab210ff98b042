/*
 * Turns media detail fragment arguments into a one-item Koin parameter list with their
 * restaurantId, used to resolve that screen's gallery repository factory.
 */
package com.selsario.di

import com.selsario.screen.restaurant.RestaurantMediaDetailFragmentArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class RestaurantMediaDetailParams(private val args: RestaurantMediaDetailFragmentArgs): Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return parametersOf(args.restaurantId)
    }
}
