/*
 * Declares the Retrofit endpoints under search/ that feed the search features: home sections,
 * categories, collections, filter option lists, a general search and a basic user search. Each
 * method returns a Deferred of the shared Response envelope. That shape matches what fetchData,
 * fetchDataSimple and fetchState in the wrapper file await and unpack into a success flag, message
 * and payload.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.Rating
import com.selsario.data.SortBy
import com.selsario.data.source.remote.data.CollectionApi
import com.selsario.data.source.remote.data.HomeCategoryApi
import com.selsario.data.source.remote.data.LabelApi
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.data.RestaurantApi
import com.selsario.data.source.remote.data.SearchMainItemApi
import com.selsario.data.source.remote.data.SearchResponseApi
import com.selsario.data.source.remote.data.UserApi

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchService {

    @GET("search/home")
    fun home(): Deferred<Response<List<SearchMainItemApi>>>

    @GET("search/categories")
    fun homeCategories(): Deferred<Response<List<HomeCategoryApi>>>

    @GET("search/collections")
    fun collections(): Deferred<Response<List<CollectionApi>>>

    /**
     * The collection id fills the path segment, so collection(7) requests search/collections/7 and
     * decodes a list of RestaurantApi.
     */
    @GET("search/collections/{collection_id}")
    fun collection(
        @Path("collection_id") collectionId: Int
    ): Deferred<Response<List<RestaurantApi>>>

    @GET("search/cuisines")
    fun cuisines(): Deferred<Response<List<String>>>

    @GET("search/labels")
    fun labels(): Deferred<Response<List<LabelApi>>>

    @GET("search/amenities")
    fun amenities(): Deferred<Response<List<String>>>

    @GET("search/searchable-categories")
    fun categories(): Deferred<Response<List<String>>>

    /**
     * Unfiltered general search. Retrofit drops a header whose value is null, so passing null
     * tokens sends the request without Access-Token or Secret-Token.
     */
    @GET("search/general")
    fun generalAsync(
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Query("search") search: String,
        @Query("types") types: String,
        @Query("sort_by") sortBy: SortBy,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<SearchResponseApi>>

    /**
     * Filtered overload on the same path. sortBy and minRating go through Retrofit's string
     * conversion, and the booleans are sent as true or false. Any null filter, header or radius is
     * left out of the request, so Kotlin callers can skip latitude, longitude and radius and fall
     * back to their null defaults.
     */
    @GET("search/general")
    fun generalAsync(
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Query("search") search: String,
        @Query("types") types: String,
        @Query("sort_by") sortBy: SortBy,
        @Query("min_rating") minRating: Rating,
        @Query("delivery_only") deliveryOnly: Boolean,
        @Query("open_now") openNow: Boolean,
        @Query("price_range") priceRange: String?,
        @Query("amenities") amenities: String?,
        @Query("cuisines") cuisines: String?,
        @Query("categories") categories: String?,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?,
        @Header("Latitude") latitude: Double? = null,
        @Header("Longitude") longitude: Double? = null,
        @Query("radius") radius: Float? = null
    ): Deferred<Response<SearchResponseApi>>

    /**
     * Calls search/basic and decodes the result as a list of UserApi, windowed by the start and
     * size query values.
     */
    @GET("search/basic")
    fun user(
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Query("search") search: String
    ): Deferred<Response<List<UserApi>>>
}
