/*
 * Declares the Retrofit endpoints under users/ for looking users up, following, muting, reporting
 * and listing their posts. Every method carries the Access-Token and Secret-Token headers, which
 * Retrofit leaves out when null. Every method returns a Deferred of the shared Response envelope
 * for the wrapper helpers to await. Per-user calls put the user id in the path. Mute, unmute,
 * report and the Facebook lookup send a request body instead.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.source.remote.data.FindUsersApi
import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.data.ReportUserApi
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.data.UserApi
import com.selsario.data.source.remote.data.UserDetailApi
import com.selsario.data.source.remote.data.UserIdApi

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UsersService {

    /**
     * Posts a FindUsersApi body to users/facebook and decodes the reply as a list of UserApi.
     */
    @POST("users/facebook")
    fun facebook(
        @Body request: FindUsersApi,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<List<UserApi>>>

    @GET("users/{user_id}")
    fun user(
        @Path("user_id") userId: Int,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<UserDetailApi>>

    /**
     * The payload is typed Any, so the caller can rely only on the envelope's success flag and
     * message.
     */
    @POST("users/report")
    fun reportAsync(
        @Body request: ReportUserApi,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<Any>>

    /**
     * Follow and unfollow return a UserApi for the target user rather than an empty payload.
     */
    @POST("users/{user_id}/follow")
    fun follow(
        @Path("user_id") userId: Int,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<UserApi>>

    @POST("users/{user_id}/unfollow")
    fun unfollow(
        @Path("user_id") userId: Int,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<UserApi>>

    /**
     * Mute and unmute name the user in a UserIdApi body, unlike follow and unfollow, which put the
     * id in the path.
     */
    @POST("users/mute")
    fun mute(
        @Body request: UserIdApi?,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<Any>>

    @POST("users/unmute")
    fun unmute(
        @Body request: UserIdApi?,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<Any>>

    @GET("users/muted")
    fun muted(
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<List<UserApi>>>

    /**
     * following, followers and postsAsync share one paging scheme. Here start and size are
     * appended as query values, e.g. user 5 with start 20 and size 10 requests
     * users/5/following?start=20&size=10.
     */
    @GET("users/{user_id}/following")
    fun following(
        @Path("user_id") userId: Int,
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<List<UserApi>>>

    @GET("users/{user_id}/followers")
    fun followers(
        @Path("user_id") userId: Int,
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<List<UserApi>>>

    @GET("users/{user_id}/posts")
    fun postsAsync(
        @Path("user_id") userId: Int,
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Header("Access-Token") accessToken: String?,
        @Header("Secret-Token") secretToken: String?
    ): Deferred<Response<List<PostApi>>>
}
