/*
 * Runs a camera screen's state. On creation it requests camera and storage permissions, picks the
 * back lens and starts in photo mode, or in a photo-only mode when video is disabled. It exposes
 * LiveData for the view to observe. The view reports clicks, permission results, recording start
 * and end, and duration ticks back to it. Clicks become CameraAction events only after camera and
 * storage are granted. Captured media either opens the crop screen or goes back to the caller as a
 * GalleryViewModel.Result.
 */
package com.selsario.screen.media

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Media
import com.selsario.data.source.Track
import com.selsario.extensions.Event
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingViewModel

class CameraViewModel(
    private val args: CameraFragmentArgs,
    authenticator: Authenticator
) : LoadingViewModel(authenticator) {
    val requestPermissions: LiveData<Event<List<String>>> = MutableLiveData()
    val showPreview: LiveData<Boolean> = MutableLiveData()
    val recordAudio: LiveData<Boolean> = MutableLiveData()
    val selectedCamera: LiveData<CameraFacing> = MutableLiveData()
    val cameraViewState: LiveData<CameraState> = MutableLiveData()
    /**
     * Holds 60000 minus the duration from onDurationChanged, in the same unit as that duration.
     */
    val videoRemaining: LiveData<Int> = MutableLiveData()
    val showErrorLayout: LiveData<Boolean> = MutableLiveData()
    val cameraAction: LiveData<Event<CameraAction>> = MutableLiveData()
    private val requiredPermissions = setOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val requiredAudioPermissions = setOf(
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * Only ever grows, because each onPermissionsGranted call adds to it. Being a set, duplicate
     * grants have no effect.
     */
    private val grantedPermissions: MutableSet<String> = mutableSetOf()

    init {
        setValue(requestPermissions, Event(listOf(*requiredPermissions.toTypedArray())))
        setValue(selectedCamera, CameraFacing.BACK)
        // PHOTO_ONLY maps to itself in inverse() and disables the mode switch, so video stays
        // unreachable when enableVideo is false.
        setValue(cameraViewState, if(args.enableVideo) CameraState.PHOTO else CameraState.PHOTO_ONLY)
        setValue(recordAudio, false)
    }

    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        // Back during recording sends STOP_RECORD through onTakeClicked and consumes the press
        // instead of leaving the screen.
        if (cameraViewState.value == CameraState.VIDEO_RECORDING) {
            onTakeClicked()
            return true
        }
        return super.onBackPressed(fromToolbar)
    }

    fun onTakeClicked() {
        if (allPermissionsGranted()) {
            // PHOTO, PHOTO_ONLY and a null state all map to TAKE.
            setValue(cameraAction, Event(when (cameraViewState.value) {
                CameraState.VIDEO -> CameraAction.START_RECORD
                CameraState.VIDEO_RECORDING -> CameraAction.STOP_RECORD
                else -> CameraAction.TAKE
            }))
        }
    }

    fun onSwitchCameraClicked() {
        setValue(selectedCamera, selectedCamera.value?.inverse() ?: CameraFacing.FRONT)
    }

    fun onSwitchModeClicked() {
        // PHOTO becomes VIDEO and VIDEO becomes PHOTO. Audio is requested again on every switch,
        // including back to photo, while RECORD_AUDIO has not been granted.
        setValue(cameraViewState, cameraViewState.value?.inverse() ?: CameraState.PHOTO_ONLY)
        if (!grantedPermissions.containsAll(requiredAudioPermissions)) {
            setValue(requestPermissions, Event(listOf(*requiredAudioPermissions.toTypedArray())))
        }
    }

    fun onVideoRecordingStart() {
        // Start is accepted only from VIDEO and end only from VIDEO_RECORDING, so stray callbacks
        // cannot change the mode. Both reset the remaining time to the full 60000.
        if (cameraViewState.value == CameraState.VIDEO) {
            setValue(cameraViewState, CameraState.VIDEO_RECORDING)
            setValue(videoRemaining, 60000)
        }
    }

    fun onVideoRecordingEnd() {
        if (cameraViewState.value == CameraState.VIDEO_RECORDING) {
            setValue(cameraViewState, CameraState.VIDEO)
            setValue(videoRemaining, 60000)
        }
    }

    fun onDurationChanged(duration: Int) {
        // For example, a duration of 15000 gives 45000. A duration above 60000 gives a negative
        // value, since nothing clamps it.
        setValue(videoRemaining, 60000 - duration)
    }

    fun onPermissionsGranted(granted: List<String>) {
        Track.permissionUpdate()
        grantedPermissions += granted
        // Preview and error layout depend only on camera and storage. Audio is reported separately
        // through recordAudio.
        if (allPermissionsGranted()) {
            setValue(showPreview, true)
            setValue(showErrorLayout, false)
        } else {
            setValue(showPreview, false)
            setValue(showErrorLayout, true)
        }
        setValue(recordAudio, grantedPermissions.containsAll(requiredAudioPermissions))
    }

    fun onPermissionsDenied(denied: List<String>) {
        // A denial of only RECORD_AUDIO sets this to false, so the error layout is shown only when
        // camera or storage is among the denied permissions.
        setValue (showErrorLayout, denied.any{ it in requiredPermissions })
    }

    fun onCameraResult(media: Media) {
        // Cropping happens only for images when crop options were passed. Videos, and images
        // without crop options, return at once as a one-element list.
        if (args.cropOptions != null && media.isImage) {
            navigate(CameraFragmentDirections.actionCropImage(media.url, args.cropOptions))
        } else {
            navigateBackWithResult(GalleryViewModel.Result(listOf(media)))
        }
    }

    fun onCropResult(cropped: Media) {
        navigateBackWithResult(GalleryViewModel.Result(listOf(cropped)))
    }

    fun onNoCropResult() {
        // Do nothing
    }

    private fun allPermissionsGranted() =
            grantedPermissions.containsAll(requiredPermissions)

    enum class CameraAction {
        TAKE,
        START_RECORD,
        STOP_RECORD
    }

    enum class CameraFacing {
        FRONT,
        BACK;

        fun inverse(): CameraFacing {
            return when (this) {
                FRONT -> BACK
                BACK -> FRONT
            }
        }
    }

    /**
     * Each mode holds the drawables for its switch and take buttons and says whether the mode and
     * lens switches are enabled. VIDEO_RECORDING disables both switches.
     */
    enum class CameraState(
            val switchModeIcon: Int,
            val takeIcon: Int,
            val switchModeEnabled: Boolean,
            val switchCameraEnabled: Boolean
    ) {
        PHOTO(R.drawable.ic_switch_camera, R.drawable.ic_camera_take, true, true),
        PHOTO_ONLY(R.drawable.ic_switch_camera, R.drawable.ic_camera_take, false, true),
        VIDEO(R.drawable.ic_switch_video, R.drawable.ic_record, true, true),
        VIDEO_RECORDING(R.drawable.ic_switch_video, R.drawable.ic_stop, false, false);

        fun inverse(): CameraState {
            return when (this) {
                PHOTO -> VIDEO
                VIDEO -> PHOTO
                PHOTO_ONLY -> PHOTO_ONLY
                else -> VIDEO
            }
        }
    }
}
