package com.selsario.di

import com.selsario.data.source.RestaurantRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Arguments: Authenticator, RestaurantsService, SavedRestaurantNoPagedRepository
internal val RestaurantRepositoryFactoryDefinition: Scope.(ParametersHolder) -> RestaurantRepository.Factory = {
    RestaurantRepository.Factory(
        get(),
        get(),
        get()
    )
}
