/*
 * Builds a UserViewModel for the user whose Int id is the first Koin parameter. That same id is
 * passed to both the post and the user repository factories, each through its own wrapper.
 */
package com.selsario.di

import com.selsario.screen.profile.UserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserViewModelCreator : (Scope, ParametersHolder) -> UserViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): UserViewModel {
        // Index 0 must hold an Int user id.
        val id = params.elementAt<Int>(0, Int::class)
        return UserViewModel(
            userId = id,
            authenticator = scope.get(),
            postRepository = scope.get(),
            postRepositoryFactory = scope.get(parameters = PostUserParams(id)),
            userRepositoryFactory = scope.get(parameters = UserRepositoryParams(id)),
            profileRepository = scope.get(),
            mutedUsersRepository = scope.get(),
        )
    }
}
