/*
 * Supplies Koin with a SearchViewModel assembled from eleven scope-resolved dependencies and no
 * caller parameters. Alongside the Authenticator, it draws on several search-home data sources,
 * location and address sources, non-paged saved and delivering restaurant lists, active orders and
 * remote config. The constructor receives them positionally in exactly the order listed.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.AddressesRepository
import com.selsario.data.source.DeliveringRestaurantNoPagedRepository
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.data.source.SavedRestaurantNoPagedRepository
import com.selsario.data.source.SearchCollectionsRepository
import com.selsario.data.source.SearchHomeCategoriesRepository
import com.selsario.data.source.SearchHomeRepository
import com.selsario.data.source.SearchLabelRepository
import com.selsario.data.source.local.LocationRepository
import com.selsario.screen.search.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, ParametersHolder, SearchViewModel> {
    /**
     * Each get fails at creation time if the scope lacks a definition for that type, so all eleven
     * must be registered.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SearchViewModel = SearchViewModel(
        scope.get<Authenticator>(),
        scope.get<SearchHomeRepository>(),
        scope.get<LocationRepository>(),
        scope.get<SavedRestaurantNoPagedRepository>(),
        scope.get<DeliveringRestaurantNoPagedRepository>(),
        scope.get<OrderActiveRepository>(),
        scope.get<SearchHomeCategoriesRepository>(),
        scope.get<SearchCollectionsRepository>(),
        scope.get<SearchLabelRepository>(),
        scope.get<AddressesRepository>(),
        scope.get<RemoteConfigRepository>(),
    )
}
