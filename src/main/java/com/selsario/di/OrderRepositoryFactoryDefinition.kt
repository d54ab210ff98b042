package com.selsario.di

import com.selsario.data.source.OrderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Arguments: Authenticator, DeliveryService
internal val OrderRepositoryFactoryDefinition: Scope.(ParametersHolder) -> OrderRepository.Factory = {
    OrderRepository.Factory(
        get(),
        get()
    )
}
