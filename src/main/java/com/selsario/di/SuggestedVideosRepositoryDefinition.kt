/*
 * Builds a SuggestedVideosRepository for Koin from the Authenticator and FeedService in the
 * current scope; unlike the suggested-users definition it takes no local source.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.SuggestedVideosRepository
import com.selsario.data.source.remote.service.FeedService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SuggestedVideosRepositoryDefinition : Function2<Scope, ParametersHolder, SuggestedVideosRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): SuggestedVideosRepository {
        // Injection parameters are ignored.
        return SuggestedVideosRepository(
                scope.get<Authenticator>(),
                scope.get<FeedService>()
        )
    }
}
