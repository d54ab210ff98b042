/*
 * Builds a ReservationsViewModel from the Koin scope, handing it the authenticator and a
 * ReservationsRepository.Factory instead of a ready repository. Any parameters passed in are
 * unused.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.ReservationsRepository
import com.selsario.screen.settings.ReservationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReservationsViewModelDefinition : Function2<Scope, ParametersHolder, ReservationsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReservationsViewModel = ReservationsViewModel(
        scope.get(Authenticator::class),
        scope.get(ReservationsRepository.Factory::class),
    )
}
