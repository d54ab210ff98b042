/*
 * Turns a lazily created Deferred<Response> call into plain result tuples or LiveData. The fetch
 * helpers invoke the call, await it, and map the envelope to a success flag, an error message and
 * a payload. They log and absorb any exception instead of rethrowing it. The toLiveData helpers
 * run a suspend block on the IO dispatcher and post its result.
 */
package com.selsario.data.source.remote.wrapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selsario.data.source.remote.data.ApiConvertible
import com.selsario.data.source.remote.data.ApiError
import com.selsario.data.source.remote.data.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

suspend fun <Out, OutApi : ApiConvertible<Out>> fetchData(
    call: suspend () -> Deferred<Response<OutApi>>?
): Triple<Boolean, String?, Out?> {
    try {
        val response = call.invoke()?.await()

        // Success needs both the success flag and non-null data. For example, success=true with
        // data=null yields Triple(false, message, null). A call that returns a null Deferred
        // yields Triple(false, null, null).
        return if (response != null && response.success && response.data != null)
            Triple(true, null, response.data.convert())
        else
            Triple(false, response?.message, null)
    } catch (e: Exception) {
        Timber.e(e)
        // A thrown exception becomes the same failure shape as a server error, with its message
        // taken from ApiError.
        return Triple(false, ApiError(e).message, null)
    }
}

suspend fun <Out> fetchDataSimple(
    call: suspend () -> Deferred<Response<Out>>?
): Triple<Boolean, String?, Out?> {
    try {
        val response = call.invoke()?.await()

        return if (response != null && response.success && response.data != null)
            // Data is returned as received, with no convert step, so Out is the wire type itself.
            Triple(true, null, response.data)
        else
            Triple(false, response?.message, null)
    } catch (e: Exception) {
        Timber.e(e)
        return Triple(false, ApiError(e).message, null)
    }
}

suspend fun fetchState(
    call: suspend () -> Deferred<Response<Any?>?>
): Pair<Boolean, String?> {
    try {
        val response = call.invoke()?.await()

        // Unlike the data helpers, this counts a reply with null data as success.
        return if (response != null && response.success)
            Pair(true, null)
        else
            Pair(false, response?.message)
    } catch (e: Exception) {
        Timber.e(e)
        return Pair(false, ApiError(e).message)
    }
}

// A null result keeps the default value in place.
fun <T> toLiveData(
    defaultValue: T,
    block: suspend () -> T
): LiveData<T> = MutableLiveData(defaultValue).apply {
    // The coroutine starts as soon as the LiveData is built, not when it gets an observer.
    // postValue then delivers the value to the main thread.
    CoroutineScope(Dispatchers.IO).launch {
        val value = block()
        if (value != null) {
            postValue(value)
        }
    }
}

fun <T> toLiveData(
    block: suspend () -> T
): LiveData<T> = MutableLiveData<T>().apply {
    CoroutineScope(Dispatchers.IO).launch {
        // Unlike the overload above, this posts whatever the block returns, null included.
        postValue(block())
    }
}
