/*
 * Creates a SettingsPageViewModel whose only dependency is the scope's Authenticator; any
 * parameters passed by the caller are ignored.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.screen.settings.SettingsPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsPageViewModelDefinition : Function2<Scope, ParametersHolder, SettingsPageViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SettingsPageViewModel = SettingsPageViewModel(
        scope.get<Authenticator>(),
    )
}
