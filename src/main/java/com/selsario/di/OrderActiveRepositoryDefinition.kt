package com.selsario.di

import com.selsario.data.source.OrderActiveRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Arguments: Authenticator, DeliveryService, OrderRepository.Factory
internal val OrderActiveRepositoryDefinition: Scope.(ParametersHolder) -> OrderActiveRepository = {
    OrderActiveRepository(
        get(),
        get(),
        get()
    )
}
