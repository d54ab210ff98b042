// Stand-in for CameraView's com.otaliastudios.cameraview.CameraView, CameraListener, PictureResult and
// VideoResult (the camera is a device these machines lack; under Robolectric no preview surface ever
// becomes available): the camera is always open; takePicture hands the listeners a picture, a solid
// grey 640x480 JPEG frame; takeVideo reports the recording's start and stopVideo, or the maximal
// duration, its end and a result (nothing is encoded into the file).
package com.otaliastudios.cameraview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Mode
import java.io.ByteArrayOutputStream
import java.io.FileDescriptor

class CameraView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var audio = Audio.OFF
    var facing = Facing.BACK
    var mode = Mode.PICTURE
    private val listeners = mutableListOf<CameraListener>()
    private val main = Handler(Looper.getMainLooper())
    private var videoMaxDuration = 0
    private var recording = false
    private val stopAtMaxDuration = Runnable { stopVideo() }

    init {
        setBackgroundColor(Color.DKGRAY)
    }

    fun setLifecycleOwner(owner: LifecycleOwner?) = Unit

    fun setVideoMaxDuration(millis: Int) {
        videoMaxDuration = millis
    }

    fun setVideoMaxSize(bytes: Long) = Unit

    fun setVideoBitRate(bitRate: Int) = Unit

    fun addCameraListener(listener: CameraListener) {
        listeners += listener
    }

    fun takePicture() {
        val frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        val jpeg = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        main.post { listeners.forEach { it.onPictureTaken(PictureResult(jpeg)) } }
    }

    fun takeVideo(file: FileDescriptor) {
        recording = true
        main.post { listeners.forEach { it.onVideoRecordingStart() } }
        if (videoMaxDuration > 0) main.postDelayed(stopAtMaxDuration, videoMaxDuration.toLong())
    }

    fun stopVideo() {
        if (!recording) return
        recording = false
        main.removeCallbacks(stopAtMaxDuration)
        main.post {
            listeners.forEach { it.onVideoRecordingEnd() }
            listeners.forEach { it.onVideoTaken(VideoResult()) }
        }
    }
}

abstract class CameraListener {
    open fun onPictureTaken(result: PictureResult) = Unit
    open fun onVideoTaken(result: VideoResult) = Unit
    open fun onVideoRecordingStart() = Unit
    open fun onVideoRecordingEnd() = Unit
}

class PictureResult internal constructor(val data: ByteArray)

class VideoResult internal constructor()
