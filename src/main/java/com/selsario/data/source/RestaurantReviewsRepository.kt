/*
 * Serves a restaurant's reviews page by page to the Android Paging library. Each request passes
 * the page start and limit to the reviews endpoint with optional tokens and converts every PostApi
 * to a Post. It also gives the wrapper each post's id. Factory creates a fresh repository whenever
 * paging asks for a DataSource, then posts it to source so observers follow the current instance.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.service.RestaurantsService
import com.selsario.data.source.remote.wrapper.RemotePagedListSourceWrapper
import com.selsario.extensions.postValue

class RestaurantReviewsRepository(
        private val restaurantId: Int,
        private val authenticator: Authenticator,
        private val restaurantsService: RestaurantsService,
        isAutomaticAction: Boolean = true
) : PagedRepository<Post>(isAutomaticAction) {

    private val remoteSource =
        RemotePagedListSourceWrapper<Post, PostApi>(
                { start, limit -> authenticator.withOptionalTokens { at, st -> restaurantsService.reviews(restaurantId,start,limit,at,st) } },
                { it.convert() },
                { it.id })

    override fun onFetch(start: Int, limit: Int, onSuccess: (List<Post>) -> Unit, onError: (String) -> Unit,forceNetwork:Boolean) {
        remoteSource.fetch(start,limit,onSuccess,onError)
    }

    class Factory(
            private val restaurantId:Int,
            private val authenticator: Authenticator,
            private val restaurantsService: RestaurantsService
    ): PagedRepository.Factory<Post>() {
        /**
         * Paging calls this again after a source is invalidated, so each call builds a new
         * repository carrying the isAutomaticAction value the factory holds.
         */
        override fun create(): DataSource<Int, Post> {
            val repository = RestaurantReviewsRepository(
                    restaurantId,
                    authenticator,
                    restaurantsService,
                    isAutomaticAction
            )
            // The new source is published before being returned, so source observers reach
            // the same instance paging uses.
            source.postValue(repository)
            return repository
        }
    }
}
