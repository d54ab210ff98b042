package com.selsario.di

import com.selsario.data.source.DeliveringRestaurantNoPagedRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Argument: RestaurantsService
internal val DeliveringRestaurantNoPagedRepositoryDefinition: Scope.(ParametersHolder) -> DeliveringRestaurantNoPagedRepository = {
    DeliveringRestaurantNoPagedRepository(
            get()
    )
}
