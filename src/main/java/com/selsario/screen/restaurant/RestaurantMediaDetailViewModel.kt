/*
 * Tracks which of a restaurant's media items is shown and turns its position into a title. The
 * repository is built for args.restaurantId. mediaIndex restarts at args.mediaIndex on each media
 * emission and moves with onMediaSelected.
 */
package com.selsario.screen.restaurant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.selsario.auth.Authenticator
import com.selsario.data.RestaurantMedia
import com.selsario.data.source.RestaurantGalleryRepository
import com.selsario.extensions.setValue
import com.selsario.screen.base.RepositoryViewModel

class RestaurantMediaDetailViewModel(
    private val args: RestaurantMediaDetailFragmentArgs,
    authenticator: Authenticator,
    restaurantGalleryRepositoryFactory: RestaurantGalleryRepository.Factory
) : RepositoryViewModel<RestaurantGalleryRepository>(
    authenticator,
    restaurantGalleryRepositoryFactory.get(args.restaurantId)
) {
    val media: LiveData<List<RestaurantMedia>> = repository.data
    /**
     * Each new list resets the index to args.mediaIndex, which discards any earlier selection.
     */
    val mediaIndex: LiveData<Int> = Transformations.switchMap(media) {
        MutableLiveData<Int>().apply { value = args.mediaIndex }
    }
    val title: LiveData<String> = Transformations.map(mediaIndex) { makeTitle(it) }

    init {
        setValue(mediaIndex, args.mediaIndex)
    }

    fun onMediaSelected(index: Int) {
        setValue(mediaIndex, index)
    }

    private fun makeTitle(index: Int): String {
        val count = media.value?.size ?: 0

        // Index 2 of 5 items gives "3/5"; with one item, or before any list arrives, the title is
        // empty.
        return if (count > 1) "${index + 1}/$count" else ""
    }
}
