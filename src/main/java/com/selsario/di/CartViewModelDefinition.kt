/*
 * Builds a CartViewModel for Koin by resolving the authenticator and the cart, delivery and
 * profile repositories from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.CartRepository
import com.selsario.data.source.DeliveryRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.screen.delivery.CartViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kotlin treats this plain function type and Koin's Scope.(ParametersHolder) -> CartViewModel
 * lambda type alike, so the object can stand in for such a lambda.
 */
object CartViewModelDefinition : (Scope, ParametersHolder) -> CartViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = CartViewModel(
        authenticator = scope.get(Authenticator::class, null, null),
        cartRepository = scope.get(CartRepository::class, null, null),
        deliveryRepository = scope.get(DeliveryRepository::class, null, null),
        profileRepository = scope.get(ProfileRepository::class, null, null)
    )
}
