/*
 * Pages media from the device gallery through GalleryMediaSource, with videos included or left
 * out. The Factory creates a GalleryRepository with its current enabledVideo flag and posts it to
 * its source. Changing the flag calls reload so that a new repository is created.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.data.Media
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.local.GalleryMediaSource
import com.selsario.extensions.postValue

class GalleryRepository(
    private val galleryMediaSource: GalleryMediaSource,
    private val enabledVideo: Boolean = true,
    isAutomaticAction: Boolean = true
) : PagedRepository<Media>(isAutomaticAction) {

    override fun onFetch(
        start: Int,
        limit: Int,
        onSuccess: (List<Media>) -> Unit,
        onError: (String) -> Unit,
        forceNetwork: Boolean
    ) {
        // The gallery source receives the video flag together with the page bounds and answers
        // through onSuccess.
        galleryMediaSource.getAllMedia(enabledVideo, start, limit, onSuccess)
    }

    class Factory(
        private val galleryMediaSource: GalleryMediaSource
    ) : PagedRepository.Factory<Media>() {

        private var enabledVideo: Boolean = true
            set(value) {
                field = value
                reload()
            }

        override fun create(): DataSource<Int, Media> =
            GalleryRepository(galleryMediaSource, enabledVideo, isAutomaticAction).also {
                postValue(source, it)
            }
    }
}
