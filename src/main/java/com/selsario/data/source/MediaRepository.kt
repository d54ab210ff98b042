/*
 * Uploads several media items keyed by an integer and reports, per key, either the resulting Uri
 * or an error message. The tokens from the authenticator are used inside an IO coroutine. All
 * upload calls start before any of them is awaited. The answers are then sorted into the two maps
 * and passed to the callback on the main thread. The returned Job is the launched coroutine, cast
 * from the withTokens result.
 */
package com.selsario.data.source

import android.content.Context
import android.net.Uri
import com.selsario.auth.Authenticator
import com.selsario.data.MediaRequest
import com.selsario.data.source.remote.data.ApiError
import com.selsario.data.source.remote.service.MediaService
import com.selsario.extensions.readBytes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import timber.log.Timber

class MediaRepository(
    private val context: Context,
    private val authenticator: Authenticator,
    private val mediaService: MediaService
) {

    fun upload(
        media: Map<Int, MediaRequest>,
        onResult: (Map<Int, Uri>, Map<Int, String>) -> Unit
    ): Job = authenticator.withTokens { at, st ->
        CoroutineScope(Dispatchers.IO).launch {
            // Starting every request before awaiting lets the uploads overlap, and runCatching
            // keeps a failure to build one body from stopping the others.
            val calls = media.mapValues { runCatching { mediaService.uploadFast(prepareRequestBody(it.value), at, st) } }
            val uris = mutableMapOf<Int, Uri>()
            val errors = mutableMapOf<Int, String>()
            calls.forEach {
                try {
                    // getOrThrow rethrows any failure captured at start, so it takes the same
                    // catch path as a failed await.
                    val uploadResponse = it.value.getOrThrow().await()
                    // Both the success flag and non-null data are needed; a success answer with
                    // null data is recorded as an error with the server message.
                    if (uploadResponse.success && uploadResponse.data != null) // success
                        uris[it.key] = Uri.parse(uploadResponse.data)
                    else // Upload error
                    errors[it.key] = uploadResponse.message
                } catch (e: Exception) {
                    Timber.e(e)
                    // Each key lands in exactly one of the two maps.
                    errors[it.key] = ApiError(e).message
                }
            }
            withContext(Dispatchers.Main) { onResult(uris, errors) }
        }
    } as Job

    /**
     * The content type comes from the media's type, and the whole body is held in memory as the
     * bytes read from its url.
     */
    private fun prepareRequestBody(mediaRequest: MediaRequest) = RequestBody.create(
        MediaType.get(mediaRequest.media.type.toString()),
        mediaRequest.media.url.readBytes(context)
    )
}
