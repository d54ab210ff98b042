package com.selsario.di

import com.selsario.data.source.RemoteConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Argument: FirebaseRemoteConfig
internal val RemoteConfigRepositoryDefinition: Scope.(ParametersHolder) -> RemoteConfigRepository = {
    RemoteConfigRepository(
        get()
    )
}
