/*
 * Builds a ProfileVerifyPhoneViewModel whose only dependency is the authenticator, resolved from
 * the Koin scope by class. The caller's parameters are ignored.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.screen.profile.ProfileVerifyPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileVerifyPhoneViewModelDefinition : Function2<Scope, ParametersHolder, ProfileVerifyPhoneViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileVerifyPhoneViewModel = ProfileVerifyPhoneViewModel(
        scope.get(Authenticator::class)
    )
}
