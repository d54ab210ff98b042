/*
 * Supplies a restaurant id as the single Koin parameter whenever a lookup invokes it.
 */
package com.selsario.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class RestaurantFactoryParams(private val restaurantId: Int) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return parametersOf(restaurantId)
    }

}
