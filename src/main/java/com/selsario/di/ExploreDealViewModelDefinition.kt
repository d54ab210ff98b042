/*
 * Supplies Koin with a factory that builds an ExploreDealViewModel from the authenticator and
 * preferences source found in the given scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.local.PreferencesSource
import com.selsario.screen.deals.ExploreDealViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExploreDealViewModelDefinition
    : Function2<Scope, ParametersHolder, ExploreDealViewModel> {

    // The parameters holder is not read, so callers need not pass any parameters.
    override fun invoke(scope: Scope, holder: ParametersHolder): ExploreDealViewModel =
        ExploreDealViewModel(
            authenticator = scope.get<Authenticator>(),
            preferencesSource = scope.get<PreferencesSource>()
        )
}
