/*
 * Builds a MutedUsersViewModel from the authenticator and the muted-users repository, each
 * resolved from the Koin scope by class. Any parameters passed in are ignored.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.MutedUsersRepository
import com.selsario.screen.settings.MutedUsersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MutedUsersViewModelDefinition : Function2<Scope, ParametersHolder, MutedUsersViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MutedUsersViewModel = MutedUsersViewModel(
        scope.get(Authenticator::class),
        scope.get(MutedUsersRepository::class)
    )
}
