package com.selsario.di

import com.selsario.data.source.DeliveringRestaurantRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Argument: RestaurantsService
internal val DeliveringRestaurantRepositoryFactoryDefinition: Scope.(ParametersHolder) -> DeliveringRestaurantRepository.Factory = {
    DeliveringRestaurantRepository.Factory(
            get()
    )
}
