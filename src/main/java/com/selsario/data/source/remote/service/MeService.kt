/*
 * Reads the account tied to the given tokens: its detail and a paged list of its posts. Both calls
 * authenticate with the Access-Token and Secret-Token headers.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.data.UserDetailApi
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MeService {

    @GET("me")
    fun get(
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<UserDetailApi>>

    /**
     * Start and size go out as query parameters, for example start=20&size=10 for the third page
     * of ten.
     */
    @GET("me/posts")
    fun postsAsync(
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<List<PostApi>>>

}
