/*
 * Builds a PrivacyViewModel from the authenticator and profile repository, each looked up by class
 * in the Koin scope. The parameters handed to invoke are not used.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.ProfileRepository
import com.selsario.screen.settings.PrivacyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrivacyViewModelDefinition : Function2<Scope, ParametersHolder, PrivacyViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PrivacyViewModel = PrivacyViewModel(
        scope.get(Authenticator::class),
        scope.get(ProfileRepository::class)
    )
}
