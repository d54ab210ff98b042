/*
 * Builds a SavedPostsRepository for Koin from the Authenticator and the same PostsService type
 * that PostRepository receives, both resolved in the current scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.SavedPostsRepository
import com.selsario.data.source.remote.service.PostsService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavedPostsRepositoryDefinition : Function2<Scope, ParametersHolder, SavedPostsRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): SavedPostsRepository {
        // Injection parameters are never read.
        return SavedPostsRepository(
                scope.get<Authenticator>(),
                scope.get<PostsService>()
        )
    }
}
