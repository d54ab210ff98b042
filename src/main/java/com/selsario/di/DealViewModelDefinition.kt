/*
 * Builds a DealViewModel from the Koin scope. The first three dependencies are looked up by
 * explicit class, and the last four are resolved by type inference from the constructor's
 * parameter types.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.local.PreferencesSource
import com.selsario.screen.deals.DealViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DealViewModelDefinition : Function2<Scope, ParametersHolder, DealViewModel> {
    /**
     * Lookups run in argument order, and Koin throws if any type has no definition in the scope.
     * The incoming parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DealViewModel = DealViewModel(
        scope.get(Authenticator::class),
        scope.get(PreferencesSource::class),
        scope.get(ProfileRepository::class),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
