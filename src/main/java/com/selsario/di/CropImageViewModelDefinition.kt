/*
 * Builds a CropImageViewModel as a Koin-style definition from the caller's CropImageFragmentArgs
 * and the scope's Authenticator.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.screen.media.CropImageFragmentArgs
import com.selsario.screen.media.CropImageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CropImageViewModelDefinition : Function2<Scope, ParametersHolder, CropImageViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CropImageViewModel {
        // Index 0 of the parameters must be a CropImageFragmentArgs, else elementAt fails.
        return CropImageViewModel(
            params.elementAt<CropImageFragmentArgs>(0, CropImageFragmentArgs::class),
            scope.get<Authenticator>(),
        )
    }
}
