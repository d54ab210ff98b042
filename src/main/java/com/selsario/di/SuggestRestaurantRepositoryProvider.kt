/*
 * Creates a SuggestRestaurantRepository directly rather than a factory, with both dependencies
 * resolved from the Koin scope by type.
 */
package com.selsario.di

import com.selsario.data.source.SuggestRestaurantRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SuggestRestaurantRepositoryProvider : (Scope, ParametersHolder) -> SuggestRestaurantRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SuggestRestaurantRepository(scope.get(), scope.get())
}
