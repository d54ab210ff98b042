package com.selsario.di

import com.selsario.data.source.OrderHistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Arguments: Authenticator, DeliveryService
internal val OrderHistoryRepositoryDefinition: Scope.(ParametersHolder) -> OrderHistoryRepository = {
    OrderHistoryRepository(
        get(),
        get()
    )
}
