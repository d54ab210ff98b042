/*
 * Produces a RestaurantGalleryRepository.Factory that needs a single dependency, fetched from the
 * Koin scope by its type; parameters are ignored.
 */
package com.selsario.di

import com.selsario.data.source.RestaurantGalleryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestaurantGalleryRepositoryProvider : (Scope, ParametersHolder) -> RestaurantGalleryRepository.Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RestaurantGalleryRepository.Factory(scope.get())
}
