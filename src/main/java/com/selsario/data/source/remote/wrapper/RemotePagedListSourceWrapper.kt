/*
 * Fetches one page of a list on the IO dispatcher: onFetch receives offset and limit, and mapItem
 * converts each API item. Items whose id was already delivered are dropped before onSuccess gets
 * the rest. Failures, null data and thrown exceptions go to onError.
 */
package com.selsario.data.source.remote.wrapper

import com.selsario.data.source.remote.data.ApiError
import com.selsario.data.source.remote.data.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class RemotePagedListSourceWrapper<Fetch, FetchApi>(
    val onFetch: (offset: Int, limit: Int) -> Deferred<Response<List<FetchApi>>>?,
    val mapItem: (FetchApi) -> Fetch,
    val itemId: (Fetch) -> Int,
) {

    /**
     * Ids handed to onSuccess so far; kept for the wrapper's lifetime and never cleared here.
     */
    private val ids: MutableSet<Int> = mutableSetOf()

    fun fetch(
        start: Int,
        limit: Int,
        onSuccess: (list: List<Fetch>) -> Unit,
        onError: (String) -> Unit
    ) = CoroutineScope(Dispatchers.IO).launch {
        try {
            val response = onFetch.invoke(start, limit)?.await()

            if (response != null && response.success && response.data != null) {
                onSuccess.invoke(filterResponse(mapResponse(response.data)))
            } else {
                onError.invoke(response?.message ?: "Unknown error")
            }
        } catch (e: Exception) {
            Timber.e(e)
            onError.invoke(ApiError(e).message)
        }
    }

    private fun mapResponse(response: List<FetchApi>): List<Fetch> {
        return response.map { mapItem.invoke(it) }
    }

    // Keeps only items whose ids have not been delivered by an earlier fetch
    private fun filterResponse(response: List<Fetch>): List<Fetch> {
        return response.filter {
            val id = itemId.invoke(it)
            // Example: after ids 1, 2, 3 were delivered, a page with 3, 4, 4 yields only the first
            // 4.
            return@filter if (!ids.contains(id)) {
                ids.add(id)
                true
            } else {
                false
            }
        }
    }
}
