/*
 * Supplies Koin with a CommentRepository.Factory built from PostsService, CommentsService and
 * Authenticator, each looked up in the requesting scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.CommentRepository
import com.selsario.data.source.remote.service.CommentsService
import com.selsario.data.source.remote.service.PostsService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommentRepositoryFactoryDefinition : Function2<Scope, ParametersHolder, CommentRepository.Factory> {
    override fun invoke(scope: Scope, params: ParametersHolder): CommentRepository.Factory {
        // Arguments are positional, so their order must match the Factory constructor; params is
        // never read.
        return CommentRepository.Factory(
                scope.get<PostsService>(),
                scope.get<CommentsService>(),
                scope.get<Authenticator>()
        )
    }
}
