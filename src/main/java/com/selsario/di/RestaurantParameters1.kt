/*
 * Each invocation wraps the stored restaurant id in a new Koin ParametersHolder as its only
 * element.
 */
package com.selsario.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class RestaurantParameters1(private val restaurantId: Int) : Function0<ParametersHolder> {
    override operator fun invoke(): ParametersHolder = parametersOf(restaurantId)
}
