/*
 * Builds a RestaurantReviewsRepository.Factory for Koin from a caller-supplied Int plus the
 * Authenticator and RestaurantsService resolved from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.RestaurantReviewsRepository
import com.selsario.data.source.remote.service.RestaurantsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestaurantReviewsRepositoryFactoryDefinition : (Scope, ParametersHolder) -> RestaurantReviewsRepository.Factory {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RestaurantReviewsRepository.Factory =
        RestaurantReviewsRepository.Factory(
            parametersHolder.elementAt<Int>(0, Int::class),
            scope.get<Authenticator>(),
            scope.get<RestaurantsService>()
        )
}
