/*
 * Sends a profile edit as a UserEditRequestApi body with both token headers and returns the
 * resulting UserDetailApi through a Deferred that the caller awaits.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.data.UserDetailApi
import com.selsario.data.source.remote.data.UserEditRequestApi
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ProfileService {

    @POST("profile/edit")
    fun editAsync(
        @Body request: UserEditRequestApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<UserDetailApi>>

}
