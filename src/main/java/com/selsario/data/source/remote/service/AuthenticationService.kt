/*
 * Declares the Retrofit endpoints for account registration, Google and Facebook sign-in, resending
 * the confirmation email, submitting a username and setting post privacy. Each call returns a
 * Deferred that the caller awaits for the project's own Response wrapper. Paths are relative, so
 * they resolve against the base URL of the Retrofit instance. Register, the two social sign-ins
 * and username send no token headers. Resend and privacy need both the Access-Token and
 * Secret-Token headers.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.source.remote.data.AuthenticatedUserApi
import com.selsario.data.source.remote.data.LoginResponseApi
import com.selsario.data.source.remote.data.PrivacyRequestApi
import com.selsario.data.source.remote.data.RegistrationRequestApi
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.data.TokenRequest
import com.selsario.data.source.remote.data.UserDetailApi
import com.selsario.data.source.remote.data.UsernameRequest
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthenticationService {

    @POST("register")
    fun register(@Body request: RegistrationRequestApi): Deferred<Response<AuthenticatedUserApi>>

    /**
     * Google and Facebook both take a TokenRequest body and return a LoginResponseApi, so only the
     * path decides which provider the server checks.
     */
    @POST("google")
    fun google(@Body token: TokenRequest): Deferred<Response<LoginResponseApi>>

    @POST("facebook")
    fun facebook(@Body token: TokenRequest): Deferred<Response<LoginResponseApi>>

    @POST("send-confirmation-email")
    fun resendEmail(
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<Any>>

    @POST("username")
    fun username(@Body request: UsernameRequest): Deferred<Response<Any>>

    @POST("private_posts")
    fun setPrivacy(
        @Body request: PrivacyRequestApi,
        @Header("Access-Token") accessToken: String,
        @Header("Secret-Token") secretToken: String
    ): Deferred<Response<UserDetailApi>>
}
