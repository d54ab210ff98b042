/*
 * A value holding four flags that say which loading indicators a screen shows. It is derived from
 * a NetworkState and serialized with Moshi through the adapter generated for it.
 */
package com.selsario.screen.base

import com.selsario.data.source.base.NetworkState
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoadingType(
    val showPlaceholders: Boolean,
    val showFullscreen: Boolean,
    val showSwipe: Boolean,
    val showContinue: Boolean
) {
    companion object {
        /**
         * Only a Progress state sets any flag. Example: first page, no cache, download, not
         * automatic, not empty gives placeholders=true, fullscreen=false, swipe=true,
         * continue=false.
         */
        fun fromNetworkState(networkState: NetworkState) =
            if (networkState is NetworkState.Progress) LoadingType(
                networkState.isFirstPage && networkState.isNoCache && networkState.isDownload,
                !networkState.isDownload,
                !networkState.isAutomatic && networkState.isFirstPage && networkState.isDownload,
                !networkState.isEmpty && !networkState.isFirstPage && networkState.isDownload
            ) else LoadingType(
                false,
                false,
                false,
                false
            )
    }
}
