/*
 * Covers the notification endpoints: registering a notification token, saving settings, fetching
 * all notifications and marking one or all of them as read. Every call carries both the
 * Access-Token and Secret-Token headers. Each returns a Deferred that the caller awaits.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.source.remote.data.NotificationApi
import com.selsario.data.source.remote.data.NotificationIdApi
import com.selsario.data.source.remote.data.NotificationTokenApi
import com.selsario.data.source.remote.data.NotificationsSettingsRequestApi
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.data.UserDetailApi
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface NotificationsService {

    @POST("notifications/token")
    fun token(
        @Body request: NotificationTokenApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ) : Deferred<Response<Any>>

    /**
     * Saving settings returns the updated UserDetailApi, the same type that MeService.get yields.
     */
    @POST("notifications/settings")
    fun settings(
        @Body request: NotificationsSettingsRequestApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<UserDetailApi>>

    /**
     * This call has no paging parameters, so the full list comes back in one response.
     */
    @GET("notifications/all")
    fun getAsync(
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<List<NotificationApi>>>

    @POST("notifications/read")
    fun read(
        @Body request: NotificationIdApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<Any>>

    /**
     * This call takes no body, so the path alone marks every notification as read. The single read
     * call instead names one notification through NotificationIdApi.
     */
    @POST("notifications/all/read")
    fun readAll(
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<Any>>
}
