/*
 * Builds an OrderViewModel for Koin from the authenticator and the order history and active order
 * repositories, all resolved from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.OrderHistoryRepository
import com.selsario.screen.orders.OrderViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderViewModelDefinition : (Scope, ParametersHolder) -> OrderViewModel {

    /**
     * Nothing is read from the holder; each get throws if its type has no default definition in
     * the scope.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = OrderViewModel(
        authenticator = scope.get(Authenticator::class, null, null),
        historyRepository = scope.get(OrderHistoryRepository::class, null, null),
        activeRepository = scope.get(OrderActiveRepository::class, null, null)
    )
}
