/*
 * Holds the RecommendedVideo from MediaDetailFragmentArgs as LiveData for the media detail screen,
 * posting it once at construction. Any back press navigates back and reports the event as handled
 * by returning true.
 */
package com.selsario.screen.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.RecommendedVideo
import com.selsario.extensions.postValue
import com.selsario.screen.base.BaseViewModel

class MediaDetailViewModel(
    args: MediaDetailFragmentArgs,
    authenticator: Authenticator
) : BaseViewModel(authenticator) {
    data class Result(val post: Post)

    val video: LiveData<RecommendedVideo> = MutableLiveData()

    init {
        video.postValue(args.video)
    }

    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        navigateBack()

        return true
    }
}
