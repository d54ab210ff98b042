/*
 * Runs a media picker. It pages media from a repository, keeps the user's selection within the
 * limits set by the navigation arguments, and decides where confirming leads. Construction queues
 * a storage permission request and sets the first continue action, and the list reloads once that
 * permission is granted. Every selection change recomputes continueAction, which tells the screen
 * to show a done title, a camera icon or neither. Results return to the caller either from the
 * selection or, through onNavigationResult, from a crop or camera screen.
 */
package com.selsario.screen.media

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Media
import com.selsario.data.source.GalleryRepository
import com.selsario.extensions.Event
import com.selsario.extensions.setValue
import com.selsario.screen.base.PagedRepositoryViewModel

class GalleryViewModel(
    private val args: GalleryFragmentArgs,
    authenticator: Authenticator,
    galleryRepositoryFactory: GalleryRepository.Factory
) : PagedRepositoryViewModel<Media, GalleryRepository.Factory>(authenticator, galleryRepositoryFactory) {

    val media = data
    val selectedMedia: LiveData<List<Media>> = MutableLiveData(emptyList())
    val requestPermissions: LiveData<Event<List<String>>> = MutableLiveData()
    val showErrorLayout: LiveData<Boolean> = MutableLiveData(false)
    val continueAction: LiveData<ContinueAction> = MutableLiveData()
    private val requiredPermissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    init {
        requestPermissions.setValue(Event(requiredPermissions))
        updateContinueAction()
    }

    fun onItemClick(item: Media) {
        val selected = selectedMedia.value.orEmpty()
        // The rules apply in this order. Tapping a selected item always deselects it. Videos are
        // ignored when they are disabled. A limit of one replaces the selection. A full selection
        // ignores new items. The video cap ignores extra videos. For example, with maximalCount 3,
        // maximalVideosCount 1 and one video already selected, tapping a second video leaves the
        // selection unchanged, while tapping an image adds it.
        val newSelected = when {
            item in selected -> selected - item
            item.isVideo && !args.enableVideos -> selected
            args.maximalCount == 1 -> listOf(item)
            selected.size >= args.maximalCount -> selected
            item.isVideo && selected.count { it.isVideo } >= args.maximalVideosCount -> selected
            else -> selected + item
        }
        selectedMedia.setValue(newSelected)
        updateContinueAction()
    }

    fun onConfirmClicked() {
        val selected = selectedMedia.value.orEmpty()
        val cropOptions = args.cropOptions
        when {
            // A single selected image with crop options goes to cropping first. Any other
            // selection that meets minimalCount returns directly. With too few items and photos
            // enabled, confirming opens the camera; otherwise nothing happens.
            selected.size >= args.minimalCount && cropOptions != null && selected.size == 1 && selected.first().isImage ->
                navigate(GalleryFragmentDirections.actionCropImage(selected.first().url, cropOptions))
            selected.size >= args.minimalCount -> navigateBackWithResult(Result(selected))
            args.enableTakePhoto -> navigate(MainNavigationDirections.actionCamera(args.enableVideos, cropOptions))
        }
    }

    fun onPermissionsGranted(granted: List<String>) {
        if (granted.containsAll(requiredPermissions)) {
            showErrorLayout.setValue(false)
            onSwipeReload()
        }
    }

    fun onPermissionsDenied(denied: List<String>) {
        // Shows the error layout only when a required permission is among those denied, and hides
        // it otherwise.
        showErrorLayout.setValue(denied.any { it in requiredPermissions })
    }

    /**
     * A cropped image or a photo taken with the camera goes straight back to the caller.
     */
    fun onNavigationResult(media: Media) {
        navigateBackWithResult(Result(listOf(media)))
    }

    /**
     * For example, with minimalCount 1 and nothing selected, the screen gets the camera icon when
     * taking photos is enabled, and otherwise neither a title nor an icon.
     */
    private fun updateContinueAction() {
        continueAction.setValue(
            when {
                selectedMedia.value.orEmpty().size >= args.minimalCount -> ContinueAction(R.string.menu_done, null)
                args.enableTakePhoto -> ContinueAction(null, R.drawable.ic_camera_take)
                else -> ContinueAction(null, null)
            }
        )
    }

    data class ContinueAction(val title: Int?, val icon: Int?)

    data class Result(val selected: List<Media>)
}
