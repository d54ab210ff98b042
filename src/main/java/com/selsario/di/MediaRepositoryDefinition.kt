/*
 * Builds a MediaRepository for Koin from the Android Context, the Authenticator and the
 * MediaService, all taken from the current scope.
 */
package com.selsario.di

import android.content.Context

import com.selsario.auth.Authenticator
import com.selsario.data.source.MediaRepository
import com.selsario.data.source.remote.service.MediaService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaRepositoryDefinition : Function2<Scope, ParametersHolder, MediaRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): MediaRepository {
        return MediaRepository(
                scope.get<Context>(),
                scope.get<Authenticator>(),
                scope.get<MediaService>()
        )
    }
}
