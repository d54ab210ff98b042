/*
 * Assembles a ProfileViewModel by resolving each of its seven dependencies from the scope, with no
 * parameters involved.
 */
package com.selsario.di

import com.selsario.screen.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelCreator : (Scope, ParametersHolder) -> ProfileViewModel {
    /**
     * Any parameters passed are ignored, so every dependency, including the post repository
     * factory, is resolved without arguments.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
            postRepositoryFactory = scope.get(),
            authenticator = scope.get(),
            postRepository = scope.get(),
            profileRepository = scope.get(),
            activeOrderRepository = scope.get(),
            mutedUsersRepository = scope.get(),
            activeRepository = scope.get(),
        )
    }
}
