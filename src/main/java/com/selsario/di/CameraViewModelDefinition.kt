/*
 * Builds a CameraViewModel as a Koin-style definition from the caller's CameraFragmentArgs and the
 * scope's Authenticator.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.screen.media.CameraFragmentArgs
import com.selsario.screen.media.CameraViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CameraViewModelDefinition : Function2<Scope, ParametersHolder, CameraViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CameraViewModel {
        // The first parameter must hold a CameraFragmentArgs; elementAt fails if it is missing.
        return CameraViewModel(
            params.elementAt<CameraFragmentArgs>(0, CameraFragmentArgs::class),
            scope.get<Authenticator>(),
        )
    }
}
