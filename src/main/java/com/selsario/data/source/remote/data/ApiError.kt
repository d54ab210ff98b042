/*
 * Derives a user-facing message from a failure: HTTP errors have their error body parsed as a JSON
 * Response, other errors supply their own message, and the default text stays when neither yields
 * one.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import retrofit2.HttpException

class ApiError(error: Throwable) {
    var message = "Something went wrong"

    init {
        if (error is HttpException) {
            // Any exception while reading, parsing or casting the body is caught, so message keeps
            // its default.
            try {
                val type = Types.newParameterizedType(Response::class.java, Any::class.java)
                val adapter = Moshi.Builder().build().adapter<Any>(type)
                val errorJsonString = error.response()?.errorBody()?.string()
                adapter.fromJson(errorJsonString)?.let { response ->
                    response as Response<*>
                    response.message?.let {
                        message = it
                    }
                }

            } catch (e: Exception) {
                // Do nothing
            }
        } else {
            message = error.message ?: message
        }
    }
}
