/*
 * Builds an AddRestaurantViewModel as a Koin-style definition from the caller's fragment arguments
 * plus an Authenticator and SearchRestaurantRepository.Factory taken from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.SearchRestaurantRepository
import com.selsario.screen.post.AddRestaurantFragmentArgs
import com.selsario.screen.post.AddRestaurantViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddRestaurantViewModelDefinition :
    Function2<Scope, ParametersHolder, AddRestaurantViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): AddRestaurantViewModel {
        // Arguments are positional and must match the constructor order; parameter 0 must be an
        // AddRestaurantFragmentArgs.
        return AddRestaurantViewModel(
            params.elementAt<AddRestaurantFragmentArgs>(0, AddRestaurantFragmentArgs::class),
            scope.get<Authenticator>(),
            scope.get<SearchRestaurantRepository.Factory>(),
        )
    }
}
