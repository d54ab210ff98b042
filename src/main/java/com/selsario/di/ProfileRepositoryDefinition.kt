/*
 * Assembles a ProfileRepository for Koin from seven scope-resolved dependencies: five remote
 * services (Me, Profile, Users, Authentication and Notifications), the Authenticator and the
 * ProfileLocalSource.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.local.ProfileLocalSource
import com.selsario.data.source.remote.service.AuthenticationService
import com.selsario.data.source.remote.service.MeService
import com.selsario.data.source.remote.service.NotificationsService
import com.selsario.data.source.remote.service.ProfileService
import com.selsario.data.source.remote.service.UsersService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each lookup resolves on its own, so a missing binding for any one of the seven makes creation of
 * the whole repository fail with an exception.
 */
internal object ProfileRepositoryDefinition : Function2<Scope, ParametersHolder, ProfileRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileRepository {
        // Arguments are positional, so this sequence must match the constructor's parameter order
        // exactly.
        return ProfileRepository(
                scope.get<MeService>(),
                scope.get<ProfileService>(),
                scope.get<UsersService>(),
                scope.get<Authenticator>(),
                scope.get<ProfileLocalSource>(),
                scope.get<AuthenticationService>(),
                scope.get<NotificationsService>()
        )
    }
}
