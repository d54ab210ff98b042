/*
 * Builds a RestaurantReviewsNoPageRepository.Factory, resolving its two constructor arguments from
 * the Koin scope by type and leaving the parameters holder unused.
 */
package com.selsario.di

import com.selsario.data.source.RestaurantReviewsNoPageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestaurantReviewsNoPageRepositoryProvider : (Scope, ParametersHolder) -> RestaurantReviewsNoPageRepository.Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RestaurantReviewsNoPageRepository.Factory(scope.get(), scope.get())
}
