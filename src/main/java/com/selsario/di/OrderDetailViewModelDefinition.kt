/*
 * Supplies Koin with a factory that builds an OrderDetailViewModel from the caller's navigation
 * arguments plus an authenticator and an order repository factory taken from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.OrderRepository
import com.selsario.screen.orders.OrderDetailFragmentArgs
import com.selsario.screen.orders.OrderDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderDetailViewModelDefinition
    : Function2<Scope, ParametersHolder, OrderDetailViewModel> {

    override fun invoke(scope: Scope, holder: ParametersHolder): OrderDetailViewModel =
        OrderDetailViewModel(
            args = holder.component1<OrderDetailFragmentArgs>(),
            authenticator = scope.get<Authenticator>(),
            orderRepositoryFactory = scope.get<OrderRepository.Factory>()
        )
}
