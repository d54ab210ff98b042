/*
 * Binds the comment endpoints for creating, editing, deleting, liking, unliking and reporting
 * comments. All of them are POST calls that carry the Access-Token and Secret-Token headers. Each
 * method returns a Deferred for the caller to await. The five calls that change a comment get back
 * a CommentApi, while reporting returns an untyped Response<Any>.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.source.remote.data.CommentApi
import com.selsario.data.source.remote.data.CommentIdApi
import com.selsario.data.source.remote.data.CommentUpdateApi
import com.selsario.data.source.remote.data.NewCommentApi
import com.selsario.data.source.remote.data.ReportCommentApi
import com.selsario.data.source.remote.data.Response
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CommentsService {

    @POST("comments/create")
    fun createAsync(
        @Body request: NewCommentApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<CommentApi>>

    @POST("comments/update")
    fun update(
        @Body request: CommentUpdateApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<CommentApi>>

    /**
     * Delete, like and unlike all take the same CommentIdApi body, so the path alone decides which
     * action the server performs on that comment.
     */
    @POST("comments/delete")
    fun delete(
        @Body request: CommentIdApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<CommentApi>>

    @POST("comments/like")
    fun like(
        @Body request: CommentIdApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<CommentApi>>

    @POST("comments/unlike")
    fun unlike(
        @Body request: CommentIdApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<CommentApi>>

    /**
     * The result is typed Any, so the caller gets no typed payload and can only inspect the
     * Response wrapper itself.
     */
    @POST("comments/report")
    fun reportAsync(
        @Body request: ReportCommentApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<Any>>
}
