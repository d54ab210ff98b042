/*
 * Supplies Koin with a DeliveringRestaurantsViewModel built from four scoped dependencies: an
 * Authenticator, a delivering-restaurant repository factory, and the local LocationRepository and
 * AddressesRepository.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.AddressesRepository
import com.selsario.data.source.DeliveringRestaurantRepository
import com.selsario.data.source.local.LocationRepository
import com.selsario.screen.search.DeliveringRestaurantsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores parameters; LocationRepository and AddressesRepository are passed after the Factory, matching the constructor's
 * positional order.
 */
internal object DeliveringRestaurantsViewModelDefinition : Function2<Scope, ParametersHolder, DeliveringRestaurantsViewModel> {
    /**
     * Dependencies are resolved on every call, so each invocation constructs a new view model
     * wired to whatever the scope currently provides.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DeliveringRestaurantsViewModel = DeliveringRestaurantsViewModel(
        scope.get<Authenticator>(),
        scope.get<DeliveringRestaurantRepository.Factory>(),
        scope.get<LocationRepository>(),
        scope.get<AddressesRepository>(),
    )
}
