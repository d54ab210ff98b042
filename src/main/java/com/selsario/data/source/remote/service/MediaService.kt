/*
 * Uploads media by sending an OkHttp RequestBody as the raw POST body with both token headers, and
 * yields a Deferred Response whose payload is a String.
 */
package com.selsario.data.source.remote.service

import com.selsario.data.source.remote.data.Response
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MediaService {

    @POST("media/fast-upload")
    fun uploadFast(@Body bytes: RequestBody,
                   @Header("Access-Token") accessToken: String,
                   @Header("Secret-Token") secretToken: String): Deferred<Response<String>>
}
