/*
 * Builds a PostUserRepository.Factory for Koin from an Int passed by the caller at injection time
 * plus the users service and Authenticator resolved from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.PostUserRepository
import com.selsario.data.source.remote.service.UsersService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostUserRepositoryFactoryDefinition : (Scope, ParametersHolder) -> PostUserRepository.Factory {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PostUserRepository.Factory =
        PostUserRepository.Factory(
            parametersHolder.elementAt<Int>(0, Int::class),
            scope.get<UsersService>(),
            scope.get<Authenticator>()
        )
}
