/*
 * Supplies one review post for a given restaurant from the network only, keeping no local copy.
 * onLoad hands back null, while onFetch runs the remote call through reviewedSource and maps the
 * returned PostApi to a Post. createCleanValue supplies the empty placeholder. Instances come from
 * Factory, which keeps them in a MemoryCache keyed by restaurant id.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.cache.MemoryCache
import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.service.RestaurantsService
import com.selsario.data.source.remote.wrapper.RemoteSaverWrapper
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class RestaurantReviewRepository(
        private val restaurantId: Int,
        private val authenticator: Authenticator,
        private val restaurantsService: RestaurantsService
) : NetworkRepository<Post>() {

    /**
     * Reports nothing stored locally, so any value has to come from onFetch.
     */
    override fun onLoad(onLoaded: (Post?) -> Unit) {
        onLoaded(null)
    }

    /**
     * Optional tokens let the review be requested without a signed-in user.
     */
    private val reviewedSource =
        RemoteSourceWrapper<Post, PostApi>({ authenticator.withOptionalTokens { at, st -> restaurantsService.reviewed(restaurantId,at,st) } },{ it.convert() })

    private val saveAction =
        RemoteSaverWrapper<Int, Int, Any, Any>({ restaurantId: Int ->
            authenticator.withTokens { accessToken, secretToken ->
                restaurantsService.save(restaurantId,accessToken,secretToken)
            }
        }, { it }, { it })

    override fun onFetch(onSuccess: (Post) -> Unit, onError: (String) -> Unit) {
        reviewedSource.fetch(onSuccess,onError)
    }

    /**
     * Converting a default PostApi gives the placeholder the same mapping that fetched reviews go
     * through.
     */
    override fun createCleanValue(): Post {
        return PostApi().convert()
    }

    override fun onSave(newData: Post?) { }

    class Factory(
            private val authenticator: Authenticator,
            private val restaurantsService: RestaurantsService
    ): MemoryCache<Int, RestaurantReviewRepository>({
        /**
         * The cache passes the requested restaurant id in as it, so each id gets its own
         * repository sharing the same authenticator and service.
         */
        RestaurantReviewRepository(
                it,
                authenticator,
                restaurantsService
        )
    }, 5)
}
