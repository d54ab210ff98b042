/*
 * Runs one non-paged restaurant search that always asks for the first 20 results, and fetches
 * again whenever its inputs change. The query, the filters and the map window (centre and radius)
 * are mutable state. Each setter ignores an unchanged value and otherwise calls reloadNetwork. The
 * remote source reads that state when a request runs and turns each filter list into a
 * comma-separated string, or null when it is empty. It then sends these with the tokens and
 * location, and maps the response's restaurants to a list that is empty when there are none.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Restaurant
import com.selsario.data.SortBy
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.LocationRepository
import com.selsario.data.source.remote.data.RestaurantApi
import com.selsario.data.source.remote.data.SearchResponseApi
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper
import com.selsario.screen.search.SearchFiltersViewModel
import com.google.android.gms.maps.model.LatLng

class SearchRestaurantNoPagedRepository(
    private val searchService: SearchService,
    private val authenticator: Authenticator,
    locationRepository: LocationRepository
) : NetworkRepository<List<Restaurant>>() {

    var query: String = ""
        set(value) {
            if (field == value) {
                return
            }
            field = value
            reloadNetwork()
        }

    /**
     * Whether a reload happens depends on how Filters defines equality.
     */
    var filters: SearchFiltersViewModel.Filters = SearchFiltersViewModel.Filters.INIT
        set(value) {
            if (field == value) {
                return
            }
            field = value
            reloadNetwork()
        }

    /**
     * Until setMapWindow is called, searches use the last known location, which may be null, with
     * a null radius.
     */
    private var center: LatLng? = locationRepository.lastLocation
    private var radius: Float? = null

    fun setMapWindow(center: LatLng, radius: Float?) {
        // Both values must match to skip the refetch, so changing only the radius around the same
        // centre still reloads.
        if (this.center == center && this.radius == radius) return
        this.center = center
        this.radius = radius
        reloadNetwork()
    }

    private val source =
            RemoteSourceWrapper<List<Restaurant>, SearchResponseApi>(
                {
                    // The filters, query and window are read at call time, so each reload sends
                    // the latest values.
                    authenticator.withOptionalTokens { accessToken, secretToken ->
                        val by = filters.sort ?: SortBy.DISTANCE
                        // Price is tested through its joined text rather than its size. A
                        // collection whose items join to an empty string is therefore sent as
                        // null, just like an empty collection.
                        val price =
                                if (filters.price.joinToString(",").isNotEmpty())
                                    filters.price.joinToString(",")
                                else null
                        val amenities =
                                if (filters.amenities.isNotEmpty())
                                    filters.amenities.joinToString(",")
                                else null
                        val cuisines =
                                if (filters.cuisines.isNotEmpty()) filters.cuisines.joinToString(",")
                                else null
                        val categories =
                                if (filters.categories.isNotEmpty())
                                    filters.categories.joinToString(",")
                                else null

                        searchService.generalAsync(
                            0,
                            20,
                            query,
                            "restaurants",
                            by,
                            filters.rating,
                            filters.deliveryOnly,
                            filters.onlyOpened,
                            price,
                            amenities,
                            cuisines,
                            categories,
                            accessToken,
                            secretToken,
                            center?.latitude,
                            center?.longitude,
                            radius,
                        )
                    }
                }
            ) { it.restaurants?.map(RestaurantApi::convert) ?: listOf() }

    override fun onLoad(onLoaded: (List<Restaurant>?) -> Unit) {
        // No local copy is kept, so the stored value is always reported as null.
        onLoaded(null)
    }

    override fun onFetch(onSuccess: (List<Restaurant>) -> Unit, onError: (String) -> Unit) {
        source.fetch(onSuccess, onError)
    }

    override fun createCleanValue(): List<Restaurant> = listOf()

    override fun onSave(newData: List<Restaurant>?) {}
}
