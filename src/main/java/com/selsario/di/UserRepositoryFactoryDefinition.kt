package com.selsario.di

import com.selsario.data.source.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Arguments: UsersService, Authenticator
internal val UserRepositoryFactoryDefinition: Scope.(ParametersHolder) -> UserRepository.Factory = {
    UserRepository.Factory(
        get(),
        get()
    )
}
