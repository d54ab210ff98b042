/*
 * Builds a SuggestedUsersRepository for Koin by pairing the remote FeedService with the local
 * SugestedUsersSource, plus the Authenticator, all resolved from the current scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.SuggestedUsersRepository
import com.selsario.data.source.local.SugestedUsersSource
import com.selsario.data.source.remote.service.FeedService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SuggestedUsersRepositoryDefinition : Function2<Scope, ParametersHolder, SuggestedUsersRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): SuggestedUsersRepository {
        // Arguments are positional: the Authenticator, then the feed service, then the local
        // source, matching the constructor.
        return SuggestedUsersRepository(
                scope.get<Authenticator>(),
                scope.get<FeedService>(),
                scope.get<SugestedUsersSource>()
        )
    }
}
