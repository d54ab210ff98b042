/*
 * Builds a MutedUsersRepository for Koin from the UsersService and Authenticator resolved in the
 * current scope, with injection parameters left unused.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.MutedUsersRepository
import com.selsario.data.source.remote.service.UsersService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MutedUsersRepositoryDefinition : Function2<Scope, ParametersHolder, MutedUsersRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): MutedUsersRepository {
        // The service comes first, then the Authenticator, following positional order.
        return MutedUsersRepository(
                scope.get<UsersService>(),
                scope.get<Authenticator>()
        )
    }
}
