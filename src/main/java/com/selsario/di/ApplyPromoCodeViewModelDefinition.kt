/*
 * Builds an ApplyPromoCodeViewModel for Koin purely from scope lookups of the authenticator, cart
 * repository and delivery repository.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.CartRepository
import com.selsario.data.source.DeliveryRepository
import com.selsario.screen.delivery.ApplyPromoCodeViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplyPromoCodeViewModelDefinition :
    (Scope, ParametersHolder) -> ApplyPromoCodeViewModel {
    /**
     * A null qualifier and null parameters select each type's default definition, and nothing is
     * read from the holder.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = ApplyPromoCodeViewModel(
        authenticator = scope.get(Authenticator::class, null, null),
        cartRepository = scope.get(CartRepository::class, null, null),
        deliveryRepository = scope.get(DeliveryRepository::class, null, null)
    )
}
