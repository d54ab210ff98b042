/*
 * Builds a SuggestARestaurantViewModel by resolving the authenticator and
 * SuggestRestaurantRepository from the Koin scope by class, in constructor order. Parameters
 * passed by the caller are never consulted.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.SuggestRestaurantRepository
import com.selsario.screen.settings.SuggestARestaurantViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SuggestARestaurantViewModelDefinition : Function2<Scope, ParametersHolder, SuggestARestaurantViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SuggestARestaurantViewModel = SuggestARestaurantViewModel(
        scope.get(Authenticator::class),
        scope.get(SuggestRestaurantRepository::class)
    )
}
