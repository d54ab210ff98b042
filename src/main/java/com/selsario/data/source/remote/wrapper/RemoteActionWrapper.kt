/*
 * Sends one write request on the IO dispatcher: the Action is converted by mapRequest and passed
 * to onSave, and the awaited Response becomes an onSuccess or onError call, both invoked on that
 * background thread.
 */
package com.selsario.data.source.remote.wrapper

import com.selsario.data.source.remote.data.ApiError
import com.selsario.data.source.remote.data.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class RemoteActionWrapper<Action, ActionApi>(
    val onSave: (ActionApi) -> Deferred<Response<Any>>?,
    val mapRequest: (Action) -> ActionApi
) {

    fun perform(
        newData: Action,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) = CoroutineScope(Dispatchers.IO).launch {
        try {
            val response = onSave.invoke(mapRequest.invoke(newData))?.await()

            if (response != null && response.success) {
                onSuccess.invoke()
            } else {
                // Reached when onSave returns null, the response is null, or success is false.
                onError.invoke(response?.message ?: "Unknown error")
            }
        } catch (e: Exception) {
            Timber.e(e)
            onError.invoke(ApiError(e).message)
        }
    }
}
