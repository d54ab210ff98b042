/*
 * Builds a NotificationsRepository for Koin from the NotificationsService and the Authenticator
 * bound in the scope the definition is invoked with.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.NotificationsRepository
import com.selsario.data.source.remote.service.NotificationsService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsRepositoryDefinition : Function2<Scope, ParametersHolder, NotificationsRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationsRepository {
        // Parameters are ignored, so both dependencies come only from the scope.
        return NotificationsRepository(
                scope.get<NotificationsService>(),
                scope.get<Authenticator>()
        )
    }
}
