/*
 * Builds a CheckoutViewModel for Koin from caller-supplied CheckoutFragmentArgs plus six
 * dependencies resolved from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.CartRepository
import com.selsario.data.source.DeliveryRepository
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.screen.delivery.CheckoutFragmentArgs
import com.selsario.screen.delivery.CheckoutViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object matches Koin's definition lambda type, so it can be handed over directly in place of
 * a lambda.
 */
object CheckoutViewModelDefinition : (Scope, ParametersHolder) -> CheckoutViewModel {
    /**
     * Parameter 0 must be CheckoutFragmentArgs; arguments are evaluated in written order, so a
     * missing parameter fails in elementAt before any scope lookup runs.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = CheckoutViewModel(
        args = holder.elementAt(0, CheckoutFragmentArgs::class),
        authenticator = scope.get(Authenticator::class, null, null),
        profileRepository = scope.get(ProfileRepository::class, null, null),
        deliveryRepository = scope.get(DeliveryRepository::class, null, null),
        activeRepository = scope.get(OrderActiveRepository::class, null, null),
        cartRepository = scope.get(CartRepository::class, null, null),
        remoteConfigRepository = scope.get(RemoteConfigRepository::class, null, null)
    )
}
