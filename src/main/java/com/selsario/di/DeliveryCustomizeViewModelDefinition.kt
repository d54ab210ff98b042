/*
 * Builds a DeliveryCustomizeViewModel for Koin from caller-supplied DeliveryCustomizeFragmentArgs
 * and three dependencies resolved from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.CartRepository
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.screen.delivery.DeliveryCustomizeFragmentArgs
import com.selsario.screen.delivery.DeliveryCustomizeViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeliveryCustomizeViewModelDefinition :
    (Scope, ParametersHolder) -> DeliveryCustomizeViewModel {
    /**
     * The block body with an explicit return type behaves like an expression body here.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): DeliveryCustomizeViewModel {
        // DeliveryCustomizeFragmentArgs must sit at holder position 0; it is read before any scope
        // lookup runs.
        return DeliveryCustomizeViewModel(
            args = holder.elementAt(0, DeliveryCustomizeFragmentArgs::class),
            authenticator = scope.get(Authenticator::class, null, null),
            cartRepository = scope.get(CartRepository::class, null, null),
            remoteConfigRepository = scope.get(RemoteConfigRepository::class, null, null)
        )
    }
}
