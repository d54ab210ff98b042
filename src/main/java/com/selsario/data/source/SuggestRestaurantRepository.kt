/*
 * Sends a user's restaurant suggestion to the server. suggest hands the restaurant to a
 * RemoteActionWrapper, whose mapRequest wraps it in a SuggestedRestaurantApi and whose onSave
 * calls RestaurantsService.suggest with the two tokens from authenticator.withTokens.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.SuggestedRestaurant
import com.selsario.data.source.remote.data.SuggestedRestaurantApi
import com.selsario.data.source.remote.service.RestaurantsService
import com.selsario.data.source.remote.wrapper.RemoteActionWrapper
import kotlinx.coroutines.Job

class SuggestRestaurantRepository(
    private val authenticator: Authenticator,
    private val restaurantsService: RestaurantsService,
) {

    private val suggestAction = RemoteActionWrapper<SuggestedRestaurant, SuggestedRestaurantApi>(
        onSave = { data ->
            authenticator.withTokens { at, st -> restaurantsService.suggest(data, at,st) }
        },
        mapRequest = { src ->
            SuggestedRestaurantApi(src)
        }
    )

    /**
     * Returns the Job from perform, so a caller can keep or cancel the running request, while the
     * callbacks report success or an error message.
     */
    fun suggest(
        restaurant: SuggestedRestaurant, onSuccess: () -> Unit, onError: (String) -> Unit
    ): Job = suggestAction.perform(restaurant, onSuccess, onError)

}
