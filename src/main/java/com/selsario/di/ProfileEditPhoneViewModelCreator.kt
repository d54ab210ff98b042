/*
 * Creates a ProfileEditPhoneViewModel from navigation args passed as the first Koin parameter,
 * together with the scope's authenticator and profile repository.
 */
package com.selsario.di

import com.selsario.screen.profile.ProfileEditPhoneFragmentArgs
import com.selsario.screen.profile.ProfileEditPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileEditPhoneViewModelCreator : (Scope, ParametersHolder) -> ProfileEditPhoneViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileEditPhoneViewModel {
        // The ProfileEditPhoneFragmentArgs must sit at index 0 of the supplied parameters.
        val args = params.elementAt<ProfileEditPhoneFragmentArgs>(0, ProfileEditPhoneFragmentArgs::class)
        return ProfileEditPhoneViewModel(
            args = args,
            authenticator = scope.get(),
            profileRepository = scope.get(),
        )
    }
}
