/*
 * Sends one save request on a background coroutine: the caller's data is mapped to the API type
 * and passed to the supplied call. A successful reply is mapped back for onSuccess; anything else
 * reaches onError as text.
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

class RemoteSaverWrapper<Save, SaveApi, SaveResponse, SaveResponseApi>(
    val onSave: (request: SaveApi) -> Deferred<Response<SaveResponseApi>>?,
    val mapRequest: (Save) -> SaveApi,
    val mapResponse: (SaveResponseApi) -> SaveResponse
) {
    /**
     * Both callbacks run on an IO thread, not the caller's thread. Each call builds its own scope,
     * so the returned Job is the only handle for cancelling it.
     */
    fun save(newData: Save, onSuccess: (SaveResponse) -> Unit, onError: (String) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val request = mapRequest(newData)
                val response = onSave(request)?.await()
                // A null Deferred, a false success flag or null data all go to onError.
                if (response != null && response.success && response.data != null) {
                    val result = mapResponse(response.data)
                    onSuccess(result)
                } else {
                    onError(response?.message ?: "Unknown error")
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                onError(ApiError(exception).message)
            }
        }
}
