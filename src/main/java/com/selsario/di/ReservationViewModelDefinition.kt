/*
 * Creates a ReservationViewModel from Koin call parameters plus scope lookups, in the shape Koin
 * accepts as a definition lambda.
 */
package com.selsario.di

import com.selsario.screen.restaurant.ReservationFragmentArgs
import com.selsario.screen.restaurant.ReservationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReservationViewModelDefinition: (Scope, ParametersHolder) -> ReservationViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReservationViewModel {
        // Destructuring reads the first parameter as ReservationFragmentArgs; only its restaurant
        // reaches the view model, and the other dependencies are resolved by type.
        val (args: ReservationFragmentArgs) = parametersHolder
        return ReservationViewModel(
            restaurant = args.restaurant,
            authenticator = scope.get(),
            profileRepository = scope.get(),
            reservationsRepositoryFactory = scope.get()
        )
    }
}
