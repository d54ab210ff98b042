/*
 * Builds an AddFriendViewModel as a Koin-style definition, taking its Authenticator and
 * SearchUserRepository.Factory from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.SearchUserRepository
import com.selsario.screen.post.AddFriendViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddFriendViewModelDefinition :
    Function2<Scope, ParametersHolder, AddFriendViewModel> {

    /**
     * Parameters are never read, so callers may pass none.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddFriendViewModel {
        return AddFriendViewModel(
            scope.get<Authenticator>(),
            scope.get<SearchUserRepository.Factory>(),
        )
    }
}
