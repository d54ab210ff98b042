/*
 * Gathers the post endpoints: reading a post with its comments and likes, recording views, hiding,
 * creating posts, reviews and check-ins, editing, deleting, liking, saving, untagging, reporting
 * and listing saved posts. Detail, comments, view and hide take nullable tokens, which Retrofit
 * omits as headers when null. Every other call needs both tokens. Like, unlike, save and unsave
 * return the updated PostApi, while edit, delete, untag and report return an untyped
 * Response<Any>.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.source.remote.data.CommentApi
import com.selsario.data.source.remote.data.EditPostApi
import com.selsario.data.source.remote.data.NewCheckInApi
import com.selsario.data.source.remote.data.NewPostApi
import com.selsario.data.source.remote.data.NewReviewApi
import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.data.PostIdApi
import com.selsario.data.source.remote.data.ReportPostApi
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.data.UserApi
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PostsService {

    /**
     * The id is put into the postId path segment, and a null token pair sends the request with no
     * auth headers.
     */
    @GET("posts/{postId}/detail")
    fun detail(@Path("postId") id: Int,
               @Header("Access-Token") accessToken: String?,
               @Header("Secret-Token") secretToken: String?): Deferred<Response<PostApi>>

    @GET("posts/{postId}/comments")
    fun comments(@Path("postId") id: Int,
               @Header("Access-Token") accessToken: String?,
               @Header("Secret-Token") secretToken: String?): Deferred<Response<List<CommentApi>>>

    /**
     * Unlike detail and comments, likes requires non-null tokens.
     */
    @GET("posts/{postId}/likes")
    fun likes(@Path("postId") id: Int,
              @Header("Access-Token") accessToken: String,
              @Header("Secret-Token") secretToken: String): Deferred<Response<List<UserApi>>>

    /**
     * The post id appears both in the path and, through PostIdApi, in the body. Both values come
     * from the caller, and nothing here ties them together.
     */
    @POST("posts/{postId}/viewed")
    fun view(@Body data: PostIdApi,
             @Path("postId") id: Int,
             @Header("Access-Token") accessToken: String?,
             @Header("Secret-Token") secretToken: String?): Deferred<Response<Any>>

    /**
     * Hide has the same shape as view, including the nullable tokens and the id carried twice.
     */
    @POST("posts/{postId}/hide")
    fun hide(@Body data: PostIdApi,
             @Path("postId") id: Int,
             @Header("Access-Token") accessToken: String?,
             @Header("Secret-Token") secretToken: String?): Deferred<Response<Any>>

    /**
     * Posts, reviews and check-ins each have their own create path and body type, but all three
     * return the created PostApi.
     */
    @POST("posts/create")
    fun createAsync(
        @Body request: NewPostApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<PostApi>>

    @POST("posts/reviews/create")
    fun createReview(
        @Body request: NewReviewApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<PostApi>>

    @POST("posts/checkins/create")
    fun createCheckIn(
        @Body request: NewCheckInApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<PostApi>>

    @POST("posts/edit")
    fun editAsync(
        @Body request: EditPostApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<Any>>

    @POST("posts/delete")
    fun delete(
        @Body request: PostIdApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<Any>>

    /**
     * Like and unlike, like save and unsave, share the PostIdApi body and differ only by path.
     */
    @POST("posts/like")
    fun like(
        @Body request: PostIdApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<PostApi>>

    @POST("posts/unlike")
    fun unlike(
        @Body request: PostIdApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<PostApi>>

    /**
     * Untag returns Response<Any>, so nothing about the post's new state comes back.
     */
    @POST("posts/tags/remove")
    fun untag(
        @Body request: PostIdApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<Any>>

    @POST("posts/save")
    fun save(
        @Body request: PostIdApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<PostApi>>

    @POST("posts/unsave")
    fun unsave(
        @Body request: PostIdApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<PostApi>>

    @POST("posts/report")
    fun reportAsync(
        @Body request: ReportPostApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<Any>>

    /**
     * Saved posts come back in one list, with no start or size paging.
     */
    @GET("posts/saved/all")
    fun savedPosts(@Header("Access-Token") accessToken: String,
                   @Header("Secret-Token") secretToken: String): Deferred<Response<List<PostApi>>>
}
