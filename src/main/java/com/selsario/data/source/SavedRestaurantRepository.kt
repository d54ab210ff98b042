/*
 * Supplies a paged list of the user's saved restaurants to the Paging library. Each page request
 * reaches onFetch, which hands start and limit to a remote wrapper. The wrapper calls the saved
 * endpoint with the authenticator's tokens and maps each RestaurantApi item to a Restaurant. The
 * nested Factory builds a fresh repository each time a DataSource is requested and posts it so the
 * newest instance can be observed.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.Restaurant
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.RestaurantApi
import com.selsario.data.source.remote.service.RestaurantsService
import com.selsario.data.source.remote.wrapper.RemotePagedListSourceWrapper
import com.selsario.extensions.postValue

class SavedRestaurantRepository(
    internal val restaurantsService: RestaurantsService,
    private val authenticator: Authenticator,
    isAutomaticAction: Boolean = true,
) : PagedRepository<Restaurant>(isAutomaticAction) {

    /**
     * Each page request runs inside authenticator.withTokens, so the saved list is fetched with
     * the current access and secret tokens; items are keyed by id.
     */
    private val source = RemotePagedListSourceWrapper<Restaurant, RestaurantApi>(
        onFetch = { start, limit ->
            authenticator.withTokens { accessToken, secretToken ->
                restaurantsService.saved(start, limit, accessToken, secretToken)
            }
        },
        mapItem = RestaurantApi::convert,
        itemId = { it.id },
    )

    override fun onFetch(
        start: Int,
        limit: Int,
        onSuccess: (List<Restaurant>) -> Unit,
        onError: (String) -> Unit,
        forceNetwork: Boolean
    ) {
        // Both callbacks pass straight through, so the wrapper alone decides which one runs for a
        // given page.
        source.fetch(start, limit, onSuccess, onError)
    }

    class Factory(
        private val restaurantsService: RestaurantsService,
        private val authenticator: Authenticator
    ) : PagedRepository.Factory<Restaurant>() {
        override fun create(): DataSource<Int, Restaurant> {
            // isAutomaticAction comes from the PagedRepository.Factory base, so every repository
            // this factory builds shares its setting.
            val repository = SavedRestaurantRepository(restaurantsService, authenticator, isAutomaticAction)
            // Here source is the member inherited from PagedRepository.Factory, not the
            // repository's private wrapper, which a nested class cannot reach.
            source.postValue(repository)
            return repository
        }
    }

}
