package com.selsario.di

import com.selsario.data.source.DeliveryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Arguments: Authenticator, DeliveryService
internal val DeliveryRepositoryDefinition: Scope.(ParametersHolder) -> DeliveryRepository = {
    DeliveryRepository(
        get(),
        get()
    )
}
