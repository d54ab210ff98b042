/*
 * Maps the deal endpoints: paged listing and search by reward type, lookup of one deal,
 * transaction history and status, bill upload and spending. The list calls page with start and
 * size query parameters. They accept null tokens, and Retrofit leaves a header out when its value
 * is null, so these calls can run without credentials. Single-item lookup, status and the two
 * write calls require both tokens.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.Deal
import com.selsario.data.source.remote.data.DealApi
import com.selsario.data.source.remote.data.DealTransactionApi
import com.selsario.data.source.remote.data.NewBillApi
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.data.SpendDealApi
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DealsService {

    /**
     * Retrofit turns the RewardType enum into its query value through its string conversion, which
     * by default is the enum's toString().
     */
    @GET("deals")
    fun getAsync(
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Query("reward_type") type: Deal.RewardType,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<List<DealApi>>>

    @GET("deals/filter")
    fun filter(
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Query("search") query: String,
        @Query("reward_type") type: Deal.RewardType,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<List<DealApi>>>

    /**
     * Overloads the listing getAsync. Passing an Int dealId selects this single-deal GET, which
     * puts the id into the path, for example deals/15.
     */
    @GET("deals/{dealId}")
    fun getAsync(
        @Path("dealId") dealId: Int,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<DealApi>>

    /**
     * A null query leaves the search parameter out of the URL entirely, so only start and size are
     * sent.
     */
    @GET("deals/history")
    fun history(
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Query("search") query: String?,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<List<DealTransactionApi>>>

    @GET("deals/transactions/{dealId}/status")
    fun getStatus(
        @Path("dealId") dealId: Int,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<DealTransactionApi>>

    @POST("deals/upload-bill")
    fun createAsync(
        @Body request: NewBillApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<Any>>

    @POST("deals/spend")
    fun spend(
        @Body request: SpendDealApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<Any>>
}
