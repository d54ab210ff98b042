package com.selsario.di

import com.selsario.data.source.FollowRepository
import com.selsario.screen.profile.FollowViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Arguments: id and type from parameters, UsersService, Authenticator
internal val FollowRepositoryFactoryDefinition: Scope.(ParametersHolder) -> FollowRepository.Factory = { (id: Int, type: FollowViewModel.Type) ->
    FollowRepository.Factory(
        id,
        type,
        get(),
        get()
    )
}
