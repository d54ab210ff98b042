/*
 * Loads one restaurant by id from the network and lets the user save or unsave it, reporting each
 * request's progress through the repository state. Fetches go through remoteSource with optional
 * tokens, while save and unsave go through saver wrappers that require tokens. After a successful
 * save or unsave, this restaurant and the shared saved-restaurant list are both refetched so they
 * reflect the change. onLoad always yields null and onSave discards its data, so nothing is kept
 * locally.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Restaurant
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.base.NetworkState
import com.selsario.data.source.local.cache.MemoryCache
import com.selsario.data.source.remote.data.RestaurantApi
import com.selsario.data.source.remote.service.RestaurantsService
import com.selsario.data.source.remote.wrapper.RemoteSaverWrapper
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class RestaurantRepository(
    val restaurantId: Int,
    private val authenticator: Authenticator,
    private val restaurantsService: RestaurantsService,
    private val savedRestaurantNoPagedRepository: SavedRestaurantNoPagedRepository
) : NetworkRepository<Restaurant>() {

    /**
     * Repositories are keyed by restaurant id, and onNoCache builds one for an id it is asked for.
     */
    class Factory(
        private val authenticator: Authenticator,
        private val restaurantsService: RestaurantsService,
        private val savedRestaurantNoPagedRepository: SavedRestaurantNoPagedRepository
    ) : MemoryCache<Int, RestaurantRepository>(
        onNoCache = { RestaurantRepository(it, authenticator, restaurantsService, savedRestaurantNoPagedRepository) },
        limit = 5
    )

    /**
     * Optional tokens let the restaurant be fetched without a signed-in user, and each API
     * response is converted to a Restaurant before it reaches callers.
     */
    private val remoteSource = RemoteSourceWrapper<Restaurant, RestaurantApi>(
        onFetch = {
            authenticator.withOptionalTokens { accessToken, secretToken ->
                restaurantsService.restaurant(restaurantId, accessToken, secretToken)
            }
        },
        mapResponse = { it.convert() }
    )

    /**
     * The id is sent unchanged and the response is passed through as is; save() never reads it.
     */
    private val saveAction = RemoteSaverWrapper<Int, Int, Any, Any>(
        onSave = { authenticator.withTokens { at, st -> restaurantsService.save(it, at, st) } },
        mapRequest = { it },
        mapResponse = { it }
    )

    /**
     * Same shape as saveAction, but it calls the unsave endpoint.
     */
    private val unsaveAction = RemoteSaverWrapper<Int, Int, Any, Any>(
        onSave = { authenticator.withTokens { at, st -> restaurantsService.unsave(it, at, st) } },
        mapRequest = { it },
        mapResponse = { it}
    )

    fun save() {
        // Progress is set before the request is made, and a failure replaces it with Fail carrying
        // the error text.
        setState(NetworkState.Progress())
        // On success the restaurant and the saved list are both refreshed from the network
        saveAction.save(restaurantId, {
            setState(NetworkState.Success())
            reloadNetwork()
            savedRestaurantNoPagedRepository.reloadNetwork()
        }) { setState(NetworkState.Fail(it)) }
    }

    /**
     * Mirrors save(), including refreshing both repositories on success.
     */
    fun unsave() {
        setState(NetworkState.Progress())
        unsaveAction.save(restaurantId, {
            setState(NetworkState.Success())
            reloadNetwork()
            savedRestaurantNoPagedRepository.reloadNetwork()
        }) { setState(NetworkState.Fail(it)) }
    }

    override fun onFetch(
        onSuccess: (Restaurant) -> Unit,
        onError: (text: String) -> Unit
    ) {
        remoteSource.fetch(onSuccess, onError)
    }

    /**
     * Built by converting a default RestaurantApi, the same conversion fetched data goes through.
     */
    override fun createCleanValue(): Restaurant = RestaurantApi().convert()

    // Nothing is stored locally
    override fun onLoad(onLoaded: (Restaurant?) -> Unit) = onLoaded(null)

    /**
     * A no-op, matching onLoad, which has no local store to read.
     */
    override fun onSave(newData: Restaurant?) = Unit
}
