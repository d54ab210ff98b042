/*
 * Builds a ProfileEditEmailViewModel from caller-supplied navigation arguments and two
 * dependencies taken from the Koin scope. The arguments are passed through unchanged as the first
 * constructor argument.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.ProfileRepository
import com.selsario.screen.profile.ProfileEditEmailFragmentArgs
import com.selsario.screen.profile.ProfileEditEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileEditEmailViewModelDefinition : Function2<Scope, ParametersHolder, ProfileEditEmailViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileEditEmailViewModel {
        // Index 0 must hold ProfileEditEmailFragmentArgs, because a missing or mistyped value
        // makes elementAt fail before the authenticator or repository is resolved.
        val args: ProfileEditEmailFragmentArgs = parametersHolder.elementAt(0, ProfileEditEmailFragmentArgs::class)
        return ProfileEditEmailViewModel(
            args,
            scope.get(Authenticator::class),
            scope.get(ProfileRepository::class)
        )
    }
}
