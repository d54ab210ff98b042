/*
 * Creates a SavedPostsViewModel from the authenticator and the saved posts repository found in the
 * scope.
 */
package com.selsario.di

import com.selsario.screen.profile.SavedPostsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavedPostsViewModelCreator : (Scope, ParametersHolder) -> SavedPostsViewModel {
    /**
     * The incoming parameters go unused.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): SavedPostsViewModel {
        return SavedPostsViewModel(
            authenticator = scope.get(),
            savedPostsRepository = scope.get(),
        )
    }
}
