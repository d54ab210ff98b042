package com.selsario.di

import com.selsario.data.source.LikeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Arguments: id from parameters, PostsService, Authenticator
internal val LikeRepositoryFactoryDefinition: Scope.(ParametersHolder) -> LikeRepository.Factory = { (id: Int) ->
    LikeRepository.Factory(
        id,
        get(),
        get()
    )
}
