/*
 * Lists the feed endpoints for general and trending posts, recommended users and recommended
 * videos. Each returns a Deferred list that the caller awaits. The general feed sends no tokens,
 * trending posts and recommended users need both, and recommended videos takes optional ones.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.data.RecommendedVideoApi
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.data.UserApi
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface FeedService {

    @GET("feed/general")
    fun postsAsync(@Query("start") start: Int, @Query("size") size: Int): Deferred<Response<List<PostApi>>>

    @GET("feed/trending")
    fun postsLogged(@Query("start") start: Int,
                    @Query("size") size: Int,
                    @Header("Access-Token") accessToken: String,
                    @Header("Secret-Token") secretToken: String): Deferred<Response<List<PostApi>>>

    @GET("feed/recommended_users")
    fun recommendedUsers(@Query("start") start: Int,
                         @Query("size") size: Int,
                         @Header("Access-Token") accessToken: String,
                         @Header("Secret-Token") secretToken: String): Deferred<Response<List<UserApi>>>

    /**
     * Both tokens default to null, and Retrofit drops a header whose value is null, so calling
     * with no arguments makes a request without credential headers.
     */
    @GET("feed/recommended_videos")
    fun recommendedVideos(@Header("Access-Token") accessToken: String? = null,
                          @Header("Secret-Token") secretToken: String? = null): Deferred<Response<List<RecommendedVideoApi>>>
}
