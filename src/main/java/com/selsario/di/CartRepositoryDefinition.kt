/*
 * Builds a CartRepository for Koin from an OrderSource and a RestaurantRepository.Factory, both
 * resolved from the scope the definition runs in.
 */
package com.selsario.di

import com.selsario.data.source.CartRepository
import com.selsario.data.source.RestaurantRepository
import com.selsario.data.source.local.OrderSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CartRepositoryDefinition : Function2<Scope, ParametersHolder, CartRepository> {
    /**
     * Any parameters passed at injection time are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CartRepository {
        return CartRepository(
                scope.get<OrderSource>(),
                scope.get<RestaurantRepository.Factory>()
        )
    }
}
