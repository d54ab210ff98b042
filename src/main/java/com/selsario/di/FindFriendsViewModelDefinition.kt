/*
 * Builds a FindFriendsViewModel from four dependencies resolved by class from the Koin scope: the
 * authenticator, the suggested-users repository, a SearchUserRepository.Factory rather than a
 * built repository, and the profile repository.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.SearchUserRepository
import com.selsario.data.source.SuggestedUsersRepository
import com.selsario.screen.settings.FindFriendsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FindFriendsViewModelDefinition : Function2<Scope, ParametersHolder, FindFriendsViewModel> {
    /**
     * Parameters passed by the caller are unused, so each instance gets whatever the scope
     * supplies for these classes.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FindFriendsViewModel = FindFriendsViewModel(
        scope.get(Authenticator::class),
        scope.get(SuggestedUsersRepository::class),
        scope.get(SearchUserRepository.Factory::class),
        scope.get(ProfileRepository::class)
    )
}
