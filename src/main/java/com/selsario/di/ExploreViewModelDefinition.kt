/*
 * Builds an ExploreViewModel as a Koin-style definition from the scope's Authenticator and
 * PreferencesSource.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.local.PreferencesSource
import com.selsario.screen.onboarding.ExploreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExploreViewModelDefinition : Function2<Scope, ParametersHolder, ExploreViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExploreViewModel {
        // Parameters are ignored, so the view model can be requested with none.
        return ExploreViewModel(
            scope.get<Authenticator>(),
            scope.get<PreferencesSource>(),
        )
    }
}
