/*
 * Builds a NewAddressViewModel for Koin from caller-supplied NewAddressFragmentArgs plus the
 * authenticator, the location repository and the remote config repository from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.data.source.local.LocationRepository
import com.selsario.screen.delivery.NewAddressFragmentArgs
import com.selsario.screen.delivery.NewAddressViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NewAddressViewModelDefinition :
    (Scope, ParametersHolder) -> NewAddressViewModel {
    /**
     * LocationRepository comes from the data.source.local package, unlike the other repositories;
     * parameter 0 must be NewAddressFragmentArgs.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = NewAddressViewModel(
        args = holder.elementAt(0, NewAddressFragmentArgs::class),
        authenticator = scope.get(Authenticator::class, null, null),
        locationRepository = scope.get(LocationRepository::class, null, null),
        remoteConfigRepository = scope.get(RemoteConfigRepository::class, null, null)
    )
}
