/*
 * Provides recommended videos to a NetworkRepository straight from the server, with no local
 * cache. The remote source calls FeedService.recommendedVideos with the tokens on the logged
 * branch of authenticator.withTokens, or with no arguments on the notLogged branch. It then
 * converts each RecommendedVideoApi to a RecommendedVideo.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.RecommendedVideo
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.remote.data.RecommendedVideoApi
import com.selsario.data.source.remote.service.FeedService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class SuggestedVideosRepository(
    private val authenticator: Authenticator,
    private val feedService: FeedService,
) : NetworkRepository<List<RecommendedVideo>?>() {

    /**
     * Returns an empty list rather than null, although the repository's type admits null.
     */
    override fun createCleanValue(): List<RecommendedVideo> = listOf()

    private val remoteSource = RemoteSourceWrapper<List<RecommendedVideo>, List<RecommendedVideoApi>>(
        onFetch = {
            authenticator.withTokens (
                logged = { at, st ->
                    feedService.recommendedVideos(at, st)
                },
                notLogged = {
                    feedService.recommendedVideos()
                }
            )

        },
        mapResponse = { src ->
            src.map { it.convert() }
        }
    )


    /**
     * Results pass through unchanged, so an empty list stays empty, with no local fallback.
     */
    override fun onFetch(onSuccess: (List<RecommendedVideo>?) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess, onError)
    }

    // Nothing is cached locally, so loading always yields null
    override fun onLoad(onLoaded: (List<RecommendedVideo>?) -> Unit) {
        onLoaded(null)
    }

    /**
     * Saving does nothing, matching onLoad, so fetched videos are not persisted by this class.
     */
    override fun onSave(newData: List<RecommendedVideo>?) {

    }


}
