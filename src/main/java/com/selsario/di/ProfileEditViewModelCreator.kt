/*
 * Builds a ProfileEditViewModel purely from scope dependencies, so no Koin parameters are needed.
 */
package com.selsario.di

import com.selsario.screen.profile.ProfileEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileEditViewModelCreator : (Scope, ParametersHolder) -> ProfileEditViewModel {
    /**
     * The parameter holder is accepted but never read.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ProfileEditViewModel {
        return ProfileEditViewModel(
            authenticator = scope.get(),
            profileRepository = scope.get(),
            mediaRepository = scope.get(),
        )
    }
}
