/*
 * Creates a RestaurantCollectionViewModel for Koin, taking the collection id from the call's
 * parameters and the other dependencies from the scope.
 */
package com.selsario.di

import com.selsario.screen.restaurant.RestaurantCollectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestaurantCollectionViewModelDefinition: (Scope, ParametersHolder) -> RestaurantCollectionViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RestaurantCollectionViewModel {
        // The first parameter is read as an Int and passed on as collectionId.
        val (searchCollectionId: Int) = parametersHolder
        return RestaurantCollectionViewModel(
            collectionId = searchCollectionId,
            authenticator = scope.get(),
            searchCollectionRepository = scope.get(),
            locationRepository = scope.get()
        )
    }
}
