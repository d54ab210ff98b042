/*
 * Defines the restaurant endpoints: detail and media, listing, cancelling and making reservations,
 * saving and unsaving, delivering restaurants, a single reviewed post and paged reviews, and
 * suggesting a restaurant. Detail, reviewed and reviews accept null tokens, which Retrofit leaves
 * out as headers. Media and delivering send no tokens at all, and the rest require both. The paged
 * lists take start and size query parameters.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.source.remote.data.DeliveringRestaurantApi
import com.selsario.data.source.remote.data.NewReservationApi
import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.data.ReservationApi
import com.selsario.data.source.remote.data.ReservationIdApi
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.data.RestaurantApi
import com.selsario.data.source.remote.data.RestaurantMediaApi
import com.selsario.data.source.remote.data.SuggestedRestaurantApi
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RestaurantsService {

    /**
     * The id fills the restaurant_id path segment, so id 7 requests restaurants/7.
     */
    @GET("restaurants/{restaurant_id}")
    fun restaurant(@Path("restaurant_id") id: Int,
                   @Header("Access-Token") accessToken: String?,
                   @Header("Secret-Token") secretToken: String?): Deferred<Response<RestaurantApi>>

    /**
     * Media takes no token headers, so this request never carries user credentials.
     */
    @GET("restaurants/{restaurant_id}/media")
    fun media(@Path("restaurant_id") id: Int): Deferred<Response<List<RestaurantMediaApi>>>

    @GET("restaurants/reservations")
    fun reservations(@Query("start") start: Int,
                     @Query("size") size: Int,
                     @Header("Access-Token") accessToken: String,
                     @Header("Secret-Token") secretToken: String): Deferred<Response<List<ReservationApi>>>

    @POST("restaurants/reservations/cancel")
    fun cancel(@Body request: ReservationIdApi,
               @Header("Access-Token") accessToken: String,
               @Header("Secret-Token") secretToken: String): Deferred<Response<Any>>

    @GET("restaurants/saved")
    fun saved(@Query("start") start: Int,
              @Query("size") size: Int,
              @Header("Access-Token") accessToken: String,
              @Header("Secret-Token") secretToken: String): Deferred<Response<List<RestaurantApi>>>

    /**
     * Delivering is a POST that mixes paging in the query with a DeliveringRestaurantApi body, and
     * it sends no token headers.
     */
    @POST("restaurants/delivering")
    fun delivering(@Query("start") start: Int,
                   @Query("size") size: Int,
                   @Body request: DeliveringRestaurantApi): Deferred<Response<List<RestaurantApi>>>

    /**
     * Save and unsave post no body, so the path id is the whole request, and the result is
     * untyped.
     */
    @POST("restaurants/{restaurant_id}/save")
    fun save(@Path("restaurant_id") id: Int,
             @Header("Access-Token") accessToken: String,
             @Header("Secret-Token") secretToken: String): Deferred<Response<Any>>

    @POST("restaurants/{restaurant_id}/unsave")
    fun unsave(@Path("restaurant_id") id: Int,
               @Header("Access-Token") accessToken: String,
               @Header("Secret-Token") secretToken: String): Deferred<Response<Any>>

    /**
     * This call returns a single PostApi for the restaurant, not a list. With null tokens the
     * headers are omitted.
     */
    @GET("restaurants/{restaurant_id}/reviewed")
    fun reviewed(@Path("restaurant_id") id: Int,
                 @Header("Access-Token") accessToken: String?,
                 @Header("Secret-Token") secretToken: String?): Deferred<Response<PostApi>>

    /**
     * The path id and query paging combine, so id 7, start 0 and size 20 become
     * restaurants/7/reviews?start=0&size=20.
     */
    @GET("restaurants/{restaurant_id}/reviews")
    fun reviews(@Path("restaurant_id") id: Int,
                @Query("start") start: Int,
                @Query("size") size: Int,
                @Header("Access-Token") accessToken: String?,
                @Header("Secret-Token") secretToken: String?): Deferred<Response<List<PostApi>>>

    /**
     * Reserve and suggest post a request body and return an untyped Response<Any>, so no
     * reservation or suggestion object comes back.
     */
    @POST("restaurants/reserve")
    fun reserve(@Body request: NewReservationApi,
                @Header("Access-Token") accessToken: String,
                @Header("Secret-Token") secretToken: String): Deferred<Response<Any>>

    @POST("restaurants/suggest")
    fun suggest(@Body request: SuggestedRestaurantApi,
                @Header("Access-Token") accessToken: String,
                @Header("Secret-Token") secretToken: String): Deferred<Response<Any>>
}
