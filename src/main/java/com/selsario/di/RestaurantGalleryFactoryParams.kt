/*
 * Packs a restaurant id into a one-item Koin parameter list for the gallery repository factory
 * lookup.
 */
package com.selsario.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class RestaurantGalleryFactoryParams(private val restaurantId: Int) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return parametersOf(restaurantId)
    }

}
