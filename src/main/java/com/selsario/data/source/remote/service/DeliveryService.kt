/*
 * Defines the delivery API: delivery-time estimates, shopping-cart pricing, a coin-value
 * calculation, fee calculation, promo-code checks, active and past orders, one order's detail and
 * order creation. Every method sends both the Access-Token and Secret-Token headers and returns a
 * Deferred for the caller to await. Most calls are POSTs whose body carries the input. The three
 * order reads are GETs.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.source.remote.data.CalculateCoinValueApi
import com.selsario.data.source.remote.data.CalculateFeeApi
import com.selsario.data.source.remote.data.CoinValueApi
import com.selsario.data.source.remote.data.CreateOrderRequestApi
import com.selsario.data.source.remote.data.DeliveryFeeApi
import com.selsario.data.source.remote.data.DeliveryTimeApi
import com.selsario.data.source.remote.data.DeliveryTimeResponseApi
import com.selsario.data.source.remote.data.OrderApi
import com.selsario.data.source.remote.data.OrderDetailApi
import com.selsario.data.source.remote.data.PromoCodeApi
import com.selsario.data.source.remote.data.PromoCodeCheckApi
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.data.ShoppingCartApi
import com.selsario.data.source.remote.data.ShoppingCartRequestApi
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface DeliveryService {

    /**
     * Both getEstimatedDeliveryTime overloads share one name, and the compiler picks the endpoint
     * by body type. A DeliveryTimeApi body goes to estimated-delivery-time and yields a
     * DeliveryTimeResponseApi.
     */
    @POST("delivery/estimated-delivery-time")
    fun getEstimatedDeliveryTime(
        @Body request: DeliveryTimeApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<DeliveryTimeResponseApi>>

    /**
     * With a ShoppingCartRequestApi body, this overload posts to the shopping-cart path and
     * returns a ShoppingCartApi, so changing the argument type silently changes the endpoint.
     */
    @POST("delivery/shopping-cart")
    fun getEstimatedDeliveryTime(
        @Body request: ShoppingCartRequestApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<ShoppingCartApi>>

    @POST("delivery/fc-value")
    fun calculateCoinValue(
        @Body request: CalculateCoinValueApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<CoinValueApi>>

    @POST("delivery/calculate-fee")
    fun calculateFee(
        @Body request: CalculateFeeApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<DeliveryFeeApi>>

    @POST("delivery/promo-code/verify")
    fun verifyPromoCode(
        @Body request: PromoCodeCheckApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<PromoCodeApi>>

    @GET("delivery/active")
    fun activeOrders(
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<List<OrderApi>>>

    /**
     * The orderId is written into the order_id path segment, so an id of 42 requests
     * delivery/order/42.
     */
    @GET("delivery/order/{order_id}")
    fun order(
        @Path("order_id") orderId: Int,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<OrderDetailApi>>

    /**
     * Active and history orders take no paging parameters, so each call returns the server's whole
     * list in one response.
     */
    @GET("delivery/history")
    fun historyOrders(
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<List<OrderApi>>>

    @POST("delivery/create-order")
    fun createOrder(
        @Body request: CreateOrderRequestApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<OrderApi>>
}
