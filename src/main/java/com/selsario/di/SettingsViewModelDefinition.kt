/*
 * Builds a SettingsViewModel from the Koin scope. The authenticator and profile repository are
 * resolved by explicit class, then two more dependencies are inferred from the constructor's
 * parameter types, in argument order.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.ProfileRepository
import com.selsario.screen.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SettingsViewModel = SettingsViewModel(
        scope.get(Authenticator::class),
        scope.get(ProfileRepository::class),
        scope.get(),
        scope.get(),
    )
}
