/*
 * Builds a DeliveryAddressesViewModel for Koin from caller-supplied DeliveryAddressesFragmentArgs
 * plus the authenticator, addresses repository and remote config repository from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.AddressesRepository
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.screen.delivery.DeliveryAddressesFragmentArgs
import com.selsario.screen.delivery.DeliveryAddressesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeliveryAddressesViewModelDefinition :
    (Scope, ParametersHolder) -> DeliveryAddressesViewModel {
    /**
     * Only position 0 of the holder is read, and it must hold DeliveryAddressesFragmentArgs; the
     * three scope lookups use default unqualified definitions.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = DeliveryAddressesViewModel(
        args = holder.elementAt(0, DeliveryAddressesFragmentArgs::class),
        authenticator = scope.get(Authenticator::class, null, null),
        addressesRepository = scope.get(AddressesRepository::class, null, null),
        remoteConfigRepository = scope.get(RemoteConfigRepository::class, null, null)
    )
}
