/*
 * Builds a GalleryViewModel as a Koin-style definition from the caller's GalleryFragmentArgs plus
 * the scope's Authenticator and GalleryRepository.Factory.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.GalleryRepository
import com.selsario.screen.media.GalleryFragmentArgs
import com.selsario.screen.media.GalleryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GalleryViewModelDefinition : Function2<Scope, ParametersHolder, GalleryViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GalleryViewModel {
        // The fragment arguments must be passed at index 0; the repository factory, not a
        // repository, is injected.
        return GalleryViewModel(
            params.elementAt<GalleryFragmentArgs>(0, GalleryFragmentArgs::class),
            scope.get<Authenticator>(),
            scope.get<GalleryRepository.Factory>(),
        )
    }
}
