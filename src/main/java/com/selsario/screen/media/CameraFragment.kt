/*
 * Runs a camera screen that takes photos and records videos with CameraView, stores each capture
 * in MediaStore and hands the resulting Media to CameraViewModel. The view model drives the screen
 * through LiveData: permission requests, visibility flags, camera facing, the current CameraState
 * and one-shot camera actions, which the observers turn into CameraView calls. A recording moves
 * through three steps in order: startRecord inserts a MediaStore row and opens a write descriptor,
 * CameraView writes into it, then onVideoTaken closes the descriptor and finishVideoFile publishes
 * the row with its duration. While the fragment is resumed, a main-thread handler reports elapsed
 * recording time once per second.
 */
package com.selsario.screen.media

import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.data.Media
import com.selsario.data.MediaType
import com.selsario.extensions.getMediaDuration
import com.selsario.extensions.viewBinding
import com.selsario.databinding.FragmentCameraBinding
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Mode
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements NavigationResult so a crop screen can hand its outcome back through
 * onNavigationResult.
 */
class CameraFragment : PageFragment(R.layout.fragment_camera), NavigationResult {

    companion object {
        /**
         * Matched in onRequestPermissionsResult so that only results for this fragment's own
         * request reach the view model.
         */
        private const val PERMISSIONS_REQUEST_CODE = 42
        /**
         * Second-precision timestamp used in display names, giving names shaped like
         * IMG_yyyyMMdd_HHmmss.jpg or VID_yyyyMMdd_HHmmss.mp4.
         */
        private val FILE_FORMATTER = DateTimeFormat.forPattern("yyyyMMdd_HHmmss")
    }

    private val args by navArgs<CameraFragmentArgs>()
    private val binding by viewBinding(FragmentCameraBinding::bind)
    /**
     * The navigation args are passed to the view model's constructor through Koin parameters.
     */
    override val viewModel by viewModel<CameraViewModel> { parametersOf(args) }
    /**
     * Assigned in onCreate, which runs before onResume first posts updateTextTask.
     */
    lateinit var mainHandler: Handler

    // Reports the elapsed recording time once per second while recording
    private val updateTextTask = object : Runnable {
        override fun run() {
            // When no recording is running, videoStart is null, so a tick only reschedules itself
            // and reports nothing.
            videoStart?.let {
                // Elapsed milliseconds since recording began; for example, a start at 1000 and a
                // current time of 6500 report 5500.
                val diff = (DateTime.now().millis - it).toInt()
                viewModel.onDurationChanged(diff)
            }
            // The task re-posts itself, so the loop keeps running until onPause removes it.
            mainHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Set by the onVideoRecordingStart callback and cleared in onVideoRecordingEnd; null means no
     * recording is in progress.
     */
    private var videoStart: Long? = null
    /**
     * Both the uri and the descriptor are held from startRecord until onVideoTaken consumes and
     * clears them.
     */
    private var currentVideoUri: Uri? = null
    private var currentVideoDescriptor: ParcelFileDescriptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainHandler = Handler(Looper.getMainLooper())
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog_Dark)
    }

    override fun onPause() {
        super.onPause()
        // Stops the tick loop while the fragment is not visible; onResume starts it again at once
        // with post.
        mainHandler.removeCallbacks(updateTextTask)
    }

    override fun onResume() {
        super.onResume()
        mainHandler.post(updateTextTask)
    }

    override fun setupView() {
        setSupportActionBar(this, binding.detailToolbar)
        binding.detailToolbar.showBackArrow(true)
        binding.camera.setLifecycleOwner(viewLifecycleOwner)

        // The limits are 60 s, 60,000,000 bytes and 8,000,000 bit/s. At that bit rate, 60 s comes
        // to 8e6 × 60 / 8 = 60,000,000 bytes, so the size and time limits line up.
        binding.camera.setVideoMaxDuration(60000)
        binding.camera.setVideoMaxSize(60000000)
        binding.camera.setVideoBitRate(8000000)
    }

    override fun setupListeners() {
        binding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                this@CameraFragment.onPictureTaken(result)
            }

            override fun onVideoTaken(result: VideoResult) {
                this@CameraFragment.onVideoTaken(result)
            }

            override fun onVideoRecordingEnd() {
                viewModel.onVideoRecordingEnd()
                // Clearing the start time makes later timer ticks stop reporting durations.
                videoStart = null
            }

            override fun onVideoRecordingStart() {
                videoStart = DateTime.now().millis
            }
        })

        // Retry reuses the last requested permission list. peekContent reads it without consuming
        // the event; the list is empty if no request has been emitted yet.
        binding.retryButton.setOnClickListener {
            val permissions =
                viewModel.requestPermissions.value?.peekContent() ?: emptyList()
            checkPermissionsAndRequest(permissions)
        }

        binding.takeButton.setOnClickListener {
            viewModel.onTakeClicked()
        }

        binding.switchCameraButton.setOnClickListener {
            viewModel.onSwitchCameraClicked()
        }

        binding.switchModeButton.setOnClickListener {
            viewModel.onSwitchModeClicked()
        }
    }

    override fun setupObservers() {
        viewModel.requestPermissions.observe(this) {
            // contentIfNotHandled makes each permission request run only once, even when the
            // observer is attached again.
            val permissions = it.contentIfNotHandled ?: return@observe
            checkPermissionsAndRequest(permissions)
        }

        viewModel.showErrorLayout.observe(this) {
            binding.errorLayout.isVisible = it
        }

        viewModel.showPreview.observe(this) {
            binding.camera.isVisible = it
        }

        viewModel.recordAudio.observe(this) {
            binding.camera.audio = if (it) Audio.STEREO else Audio.OFF
        }

        viewModel.videoRemaining.observe(this) {
            // For example, 75000 ms remaining gives secs = 75 and shows "1:15".
            val secs = it / 1000
            binding.remaining.text = "%d:%02d".format(secs / 60, secs % 60)
        }

        viewModel.selectedCamera.observe(this) {
            binding.camera.facing =
                if (it == CameraViewModel.CameraFacing.FRONT) Facing.FRONT else Facing.BACK
        }

        viewModel.cameraViewState.observe(this) {
            binding.switchModeButton.isVisible = it.switchModeEnabled
            binding.switchCameraButton.isVisible = it.switchCameraEnabled
            // The icon is taken from the inverse state, so the button shows the mode it switches
            // to rather than the current one.
            binding.switchModeButton.setImageResource(it.inverse().switchModeIcon)
            binding.takeButton.setImageResource(it.takeIcon)

            // Both photo states use picture mode; every other state, including recording, uses
            // video mode.
            binding.camera.mode = when (it) {
                CameraViewModel.CameraState.PHOTO,
                CameraViewModel.CameraState.PHOTO_ONLY -> Mode.PICTURE
                else -> Mode.VIDEO
            }

            binding.remaining.isVisible = it == CameraViewModel.CameraState.VIDEO_RECORDING
        }

        viewModel.cameraAction.observe(this) {
            val action = it.contentIfNotHandled ?: return@observe

            when (action) {
                CameraViewModel.CameraAction.TAKE -> takePicture()
                CameraViewModel.CameraAction.START_RECORD -> startRecord()
                CameraViewModel.CameraAction.STOP_RECORD -> stopRecord()
                else -> Unit
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Permissions are split by their grant result. Both lists are always reported, and
            // either one may be empty.
            val granted = permissions.filterIndexed { index, _ ->
                grantResults[index] == PackageManager.PERMISSION_GRANTED
            }

            val denied = permissions.filterIndexed { index, _ ->
                grantResults[index] == PackageManager.PERMISSION_DENIED
            }

            viewModel.onPermissionsGranted(granted)
            viewModel.onPermissionsDenied(denied)
        }
    }

    override fun onNavigationResult(result: Any) {
        // Any result other than a crop result is treated as the crop being abandoned.
        when (result) {
            is CropImageViewModel.Result -> viewModel.onCropResult(result.cropped)
            else -> viewModel.onNoCropResult()
        }
    }


    /**
     * Checks the current grant state of each permission before asking the system.
     */
    private fun checkPermissionsAndRequest(permissions: List<String>) {
        val deniedPermissions = mutableListOf<String>()

        for (perm in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), perm) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                deniedPermissions.add(perm)
            }
        }

        if (deniedPermissions.isEmpty()) {
            // When nothing is denied, filterNot removes nothing, so the full list is reported as
            // granted.
            viewModel.onPermissionsGranted(permissions.filterNot { deniedPermissions.contains(it) })
        } else {
            // Asks for the whole list, including permissions already granted, and the answer
            // arrives in onRequestPermissionsResult.
            requestPermissions(permissions.toTypedArray(), PERMISSIONS_REQUEST_CODE)
        }
    }

    private fun takePicture() {
        binding.camera.takePicture()
    }

    private fun startRecord() {
        // The view model is told about the start before the file exists. If preparing the file or
        // opening the descriptor returns null, no video is taken.
        viewModel.onVideoRecordingStart()
        val uri = prepareVideoFile("VID_${DateTime.now().toString(FILE_FORMATTER)}.mp4") ?: return
        currentVideoUri = uri
        val descriptor = context?.contentResolver?.openFileDescriptor(uri, "w")
        currentVideoDescriptor = descriptor

        descriptor?.let {
            binding.camera.takeVideo(descriptor.fileDescriptor)
        }
    }

    private fun stopRecord() {
        binding.camera.stopVideo()
    }

    private fun onPictureTaken(result: PictureResult) {
        val fileName = "IMG_${DateTime.now().toString(FILE_FORMATTER)}.jpg"
        val uri = saveImageFile(fileName, result.data)
        uri?.let {
            viewModel.onCameraResult(Media(uri, MediaType.IMAGE))
        }
    }

    private fun onVideoTaken(result: VideoResult) {
        // The write descriptor is closed before finishVideoFile reads the duration and clears the
        // pending flag on the row.
        currentVideoDescriptor?.close()
        currentVideoDescriptor = null
        val uri = currentVideoUri ?: return
        val data = finishVideoFile(uri)
        currentVideoUri = null
        // Returns without notifying the view model when finishVideoFile yields null, for example
        // when the fragment has no context.
        viewModel.onCameraResult(data ?: return)
    }

    /**
     * On Q and later the row is inserted as pending and switched back to 0 after the bytes are
     * written, so other apps do not see a partial file. The uri is returned even if no output
     * stream could be opened.
     */
    private fun saveImageFile(fileName: String, data: ByteArray): Uri? {
        val contentResolver = context?.contentResolver ?: return null

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }

        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return null

        contentResolver.openOutputStream(uri, "w")?.use {
            it.write(data)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(uri, contentValues, null, null)
        }

        return uri
    }

    /**
     * Leaves the row pending on Q and later; finishVideoFile clears the flag once recording has
     * finished.
     */
    private fun prepareVideoFile(fileName: String): Uri? {
        val contentResolver = context?.contentResolver ?: return null

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }

        return contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
    }

    /**
     * On Q and later the duration and IS_PENDING = 0 are written in a single update. On older
     * versions only the scan broadcast runs, and the duration still goes into the returned Media.
     */
    private fun finishVideoFile(fileUri: Uri): Media? {
        val context = context ?: return null
        val duration = fileUri.getMediaDuration(context)
        val contentResolver = context.contentResolver

        if (contentResolver != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Video.Media.DURATION, duration)
                put(MediaStore.MediaColumns.IS_PENDING, 0)
            }

            contentResolver.update(fileUri, contentValues, null, null)
        }

        // The scan broadcast is sent on every SDK level, not only below Q.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri))
        return Media(fileUri, MediaType.VIDEO, duration)
    }
}
