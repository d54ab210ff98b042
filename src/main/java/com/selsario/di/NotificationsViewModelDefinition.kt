/*
 * Builds a NotificationsViewModel from the authenticator and profile repository, resolved by class
 * from the Koin scope in constructor order. Caller-supplied parameters are never read.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.ProfileRepository
import com.selsario.screen.settings.NotificationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsViewModelDefinition : Function2<Scope, ParametersHolder, NotificationsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NotificationsViewModel = NotificationsViewModel(
        scope.get(Authenticator::class),
        scope.get(ProfileRepository::class)
    )
}
