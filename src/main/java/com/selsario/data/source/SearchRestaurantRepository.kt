/*
 * Supplies pages of restaurant search results to the paging library, with one repository instance
 * for each set of query, filters and location. Both nested factories keep the current search
 * inputs in mutable fields. They build a fresh repository from those fields in create and publish
 * it through their inherited source, and their setters call reload only when a value actually
 * changes. Each repository fetches through the wrapped general search call and converts the
 * response's restaurant list. It skips the network while its query is null.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.Restaurant
import com.selsario.data.SortBy
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.SearchResponseApi
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemotePagedSourceWrapper
import com.selsario.extensions.postValue
import com.selsario.screen.search.SearchFiltersViewModel
import com.google.android.gms.maps.model.LatLng

/**
 * All search inputs are fixed at construction, so a different query, filter set or location needs
 * a new instance from one of the factories.
 */
class SearchRestaurantRepository(
    private val searchService: SearchService,
    private val authenticator: Authenticator,
    isAutomaticAction: Boolean = true,
    private val query: String?,
    private val filters: SearchFiltersViewModel.Filters,
    private val location: LatLng?
) : PagedRepository<Restaurant>(isAutomaticAction) {


    class Factory(
        private val searchService: SearchService,
        private val authenticator: Authenticator
    ) : PagedRepository.Factory<Restaurant>() {

        private var query: String? = null

        /**
         * Always passes the initial filters and no location, so results from this factory are
         * never narrowed by filters or position.
         */
        override fun create(): DataSource<Int, Restaurant> =
            SearchRestaurantRepository(
                searchService,
                authenticator,
                isAutomaticAction,
                query,
                SearchFiltersViewModel.Filters.INIT,
                null
            )
                .also {
                    // Here source is the factory's inherited member, not the repository's private
                    // fetch wrapper, because inside also the implicit receiver is still the
                    // factory.
                    source.postValue(
                        it
                    )
                }


        fun search(query: String?) {
            // The flag is cleared even when the query turns out unchanged, so every later instance
            // is built as non-automatic.
            isAutomaticAction = false
            // Repeating the same query, including null after null, keeps the current pages without
            // a reload.
            if (this.query == query)
                return

            this.query = query
            reload()
        }

    }

    class FilteredFactory(
        private val searchService: SearchService,
        private val authenticator: Authenticator
    ) : PagedRepository.Factory<Restaurant>() {


        private var query: String? = null
        private var filters: SearchFiltersViewModel.Filters = SearchFiltersViewModel.Filters.INIT
        private var location: LatLng? = null

        override fun create(): DataSource<Int, Restaurant> =
            SearchRestaurantRepository(
                searchService,
                authenticator,
                isAutomaticAction,
                query,
                filters,
                location
            )
                .also {
                    source.postValue(
                        it
                    )
                }


        fun search(query: String?, location: LatLng?) {
            isAutomaticAction = false
            // A reload happens when either the query or the location differs, so a new location
            // with the same text still refetches.
            if (this.query == query && this.location == location)
                return

            this.query = query
            this.location = location
            reload()
        }


        fun setFilters(filters: SearchFiltersViewModel.Filters) {
            isAutomaticAction = false
            // Filters are compared with ==, so passing an equal set again causes no reload.
            if (this.filters == filters)
                return

            this.filters = filters
            reload()
        }


    }




    /**
     * Empty list filters are sent as null rather than as an empty string: a price list that joins
     * to "1,2" is sent as "1,2", and an empty one is left out. A missing sort falls back to
     * distance, and a missing location is sent as NaN coordinates.
     */
    private val source = RemotePagedSourceWrapper<List<Restaurant>, SearchResponseApi>(
        onFetch = { start, size ->
            authenticator.withOptionalTokens { accessToken, secretToken ->
                searchService.generalAsync(
                    start = start,
                    size = size,
                    search = query ?: "",
                    types = "restaurants",
                    sortBy = filters.sort ?: SortBy.DISTANCE,
                    minRating = filters.rating,
                    deliveryOnly = filters.deliveryOnly,
                    openNow = filters.onlyOpened,
                    priceRange = filters.price.takeIf { it.joinToString(",").isNotEmpty() }
                        ?.joinToString(","),
                    amenities = filters.amenities
                        .takeIf { filters.amenities.isNotEmpty() }
                        ?.joinToString(","),
                    cuisines = filters.cuisines.takeIf { it.isNotEmpty() }?.joinToString(","),
                    categories = filters.categories.takeIf { it.isNotEmpty() }?.joinToString(","),
                    accessToken = accessToken,
                    secretToken = secretToken,
                    latitude = location?.latitude ?: Double.NaN,
                    longitude = location?.longitude ?: Double.NaN,
                    radius = 10f
                )
            }

        },
        mapResponse = { result ->
            result.restaurants?.map { it.convert() } ?: emptyList()
        }

    )


    /**
     * Only the query decides the path, and forceNetwork is not consulted.
     */
    override fun onFetch(
        start: Int,
        limit: Int,
        onSuccess: (List<Restaurant>) -> Unit,
        onError: (error: String) -> Unit,
        forceNetwork: Boolean
    ) {
        // A null query answers at once with an empty page and no service call, while an empty or
        // blank string still goes to the network.
        if (query == null)
            onSuccess(emptyList())
        else
            source.fetch(start, limit, onSuccess = { onSuccess(it) }, onError = onError)
    }


}
