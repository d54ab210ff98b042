/*
 * Calling this builds a fresh ParametersHolder whose single element is the stored restaurant id.
 */
package com.selsario.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class RestaurantParameters2(private val restaurantId: Int) : Function0<ParametersHolder> {
    override operator fun invoke(): ParametersHolder = parametersOf(restaurantId)
}
