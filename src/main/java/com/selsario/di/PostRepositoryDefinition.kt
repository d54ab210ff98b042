/*
 * Builds a PostRepository for Koin from the Authenticator and PostsService resolved in the current
 * scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.PostRepository
import com.selsario.data.source.remote.service.PostsService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostRepositoryDefinition : Function2<Scope, ParametersHolder, PostRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PostRepository {
        // The Authenticator comes before the service here, and injection parameters are not read.
        return PostRepository(
                scope.get<Authenticator>(),
                scope.get<PostsService>()
        )
    }
}
