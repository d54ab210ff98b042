/*
 * Fetches one response on a background coroutine and maps its payload for onSuccess. A missing
 * call, a failed reply or a thrown exception is reported to onError as a message string.
 */
package com.selsario.data.source.remote.wrapper

import com.selsario.data.source.remote.data.ApiError
import com.selsario.data.source.remote.data.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class RemoteSourceWrapper<Fetch, FetchApi>(
    val onFetch: () -> Deferred<Response<FetchApi>>?,
    val mapResponse: (FetchApi) -> Fetch
) {
    /**
     * Callbacks run on an IO thread, and the scope is created per call, so cancellation goes
     * through the returned Job.
     */
    fun fetch(onSuccess: (Fetch) -> Unit, onError: (String) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = onFetch.invoke()?.await()
                if (response != null && response.success && response.data != null) {
                    val result = mapResponse(response.data)
                    onSuccess(result)
                } else {
                    onError(response?.message ?: "Unknown error")
                }
            } catch (exception: Exception) {
                // Exceptions thrown by mapResponse or onSuccess also land here.
                Timber.e(exception)
                onError(ApiError(exception).message)
            }
        }
}
