/*
 * Fetches one paged object on the IO dispatcher: onFetch gets offset and limit, and mapResponse
 * converts the awaited Response data before it goes to onSuccess, with no duplicate filtering
 * between calls.
 */
package com.selsario.data.source.remote.wrapper

import com.selsario.data.source.remote.data.ApiError
import com.selsario.data.source.remote.data.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class RemotePagedSourceWrapper<Fetch, FetchApi>(
    val onFetch: (offset: Int, limit: Int) -> Deferred<Response<FetchApi>>?,
    val mapResponse: (FetchApi) -> Fetch,
) {

    fun fetch(
        start: Int,
        limit: Int,
        onSuccess: (obj: Fetch) -> Unit,
        onError: (String) -> Unit
    ) = CoroutineScope(Dispatchers.IO).launch {
        try {
            val response = onFetch.invoke(start, limit)?.await()

            if (response != null && response.success && response.data != null) {
                onSuccess.invoke(mapResponse.invoke(response.data))
            } else {
                // A null Deferred, a null response, success false or null data all end here, with
                // the server message or the fixed fallback.
                onError.invoke(response?.message ?: "Unknown error")
            }
        } catch (e: Exception) {
            Timber.e(e)
            onError.invoke(ApiError(e).message)
        }
    }
}
