/*
 * Gives Koin a GalleryRepository.Factory whose only dependency is the GalleryMediaSource resolved
 * from the current scope; unlike most of these definitions it needs no Authenticator or remote
 * service.
 */
package com.selsario.di

import com.selsario.data.source.GalleryRepository
import com.selsario.data.source.local.GalleryMediaSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GalleryRepositoryFactoryDefinition : Function2<Scope, ParametersHolder, GalleryRepository.Factory> {
    override fun invoke(scope: Scope, params: ParametersHolder): GalleryRepository.Factory {
        return GalleryRepository.Factory(
                scope.get<GalleryMediaSource>()
        )
    }
}
