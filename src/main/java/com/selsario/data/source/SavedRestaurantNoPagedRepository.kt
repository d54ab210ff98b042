/*
 * Fetches the user's saved restaurants from the remote service with both auth tokens and converts
 * each RestaurantApi into a Restaurant. onFetch hands its callbacks straight to source. Nothing is
 * kept locally.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Restaurant
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.remote.data.RestaurantApi
import com.selsario.data.source.remote.service.RestaurantsService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class SavedRestaurantNoPagedRepository(
    internal val restaurantsService: RestaurantsService,
    private val authenticator: Authenticator,
) : NetworkRepository<List<Restaurant>>() {

    // Nothing is cached locally; data always comes from the network.
    override fun onLoad(onLoaded: (List<Restaurant>?) -> Unit) = onLoaded(null)

    override fun onFetch(onSuccess: (List<Restaurant>) -> Unit, onError: (String) -> Unit) {
        source.fetch(onSuccess, onError)
    }

    // Only the first page of 10 saved restaurants is requested.
    private val source =
        RemoteSourceWrapper({ authenticator.withTokens { at, st ->
            restaurantsService.saved(0, 10, at, st)
        } }, { list: List<RestaurantApi> -> list.map { obj -> obj.convert() } })

    /**
     * Discarding data matches onLoad returning null, since nothing fetched is stored to be read
     * back.
     */
    override fun onSave(newData: List<Restaurant>?) {}

    /**
     * An empty list, not null, is the clean value.
     */
    override fun createCleanValue(): List<Restaurant> = emptyList()
}
