/*
 * Constructs a RestaurantReviewRepository.Factory from two Koin scope lookups; every invoke builds
 * a new factory and ignores the supplied parameters.
 */
package com.selsario.di

import com.selsario.data.source.RestaurantReviewRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestaurantReviewRepositoryProvider : (Scope, ParametersHolder) -> RestaurantReviewRepository.Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RestaurantReviewRepository.Factory(scope.get(), scope.get())
}
