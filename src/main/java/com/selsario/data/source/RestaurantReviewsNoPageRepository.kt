/*
 * Fetches a fixed, unpaged batch of reviews for one restaurant from the network. onFetch runs the
 * optional-token request and maps each PostApi in the response to a Post. An empty list serves as
 * the clean value, and onLoad reports nothing stored. Factory caches one repository per restaurant
 * id.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.cache.MemoryCache
import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.service.RestaurantsService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class RestaurantReviewsNoPageRepository(
        private val restaurantId: Int,
        private val authenticator: Authenticator,
        private val restaurantsService: RestaurantsService
) : NetworkRepository<List<Post>>() {

    override fun onLoad(onLoaded: (List<Post>?) -> Unit) {
        onLoaded(null)
    }

    // Only the first five reviews, without paging
    private val remoteSource =
        RemoteSourceWrapper<List<Post>, List<PostApi>>({
            // Offset 0 and limit 5 are sent together with whatever tokens the authenticator
            // supplies, which may be absent.
            authenticator.withOptionalTokens { at, st ->
                restaurantsService.reviews(restaurantId, 0,5,at,st)
            }
        }, { list -> list.map { it.convert() } })

    override fun onFetch(onSuccess: (List<Post>) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess,onError)
    }

    /**
     * An empty list marks the state before any reviews have arrived.
     */
    override fun createCleanValue(): List<Post> {
        return emptyList()
    }

    override fun onSave(newData: List<Post>?) { }

    class Factory(
            private val authenticator: Authenticator,
            private val restaurantsService: RestaurantsService
    ): MemoryCache<Int, RestaurantReviewsNoPageRepository>({
        RestaurantReviewsNoPageRepository(
                it,
                authenticator,
                restaurantsService
        )
    }, 5)
}
