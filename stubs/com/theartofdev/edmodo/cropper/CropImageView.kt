// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper; no registry
// serves it): shows an image fitted in the view under a crop window, rectangular or oval, that the
// user drags to move and pinches to resize, kept inside the image and at the aspect ratio when one
// is set; croppedImage is the part of the image under the window, at the image's own resolution.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.exifinterface.media.ExifInterface
import kotlin.math.min

class CropImageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    enum class CropShape { RECTANGLE, OVAL }

    var cropShape = CropShape.RECTANGLE
        set(value) {
            field = value
            invalidate()
        }

    private var bitmap: Bitmap? = null
    // Width to height; null leaves the window at the image's own shape.
    private var aspectRatio: Float? = null
    private val imageRect = RectF()
    private val cropRect = RectF()
    private val density = resources.displayMetrics.density
    private val dimPaint = Paint().apply { color = 0x99000000.toInt() }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * density
    }
    private val outside = Path()
    private var lastX = 0f
    private var lastY = 0f

    private val pinch = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            resize(detector.scaleFactor)
            return true
        }
    })

    /** The part of the image under the crop window; null before an image is set. */
    val croppedImage: Bitmap?
        get() {
            val bitmap = bitmap ?: return null
            val scale = bitmap.width / imageRect.width()
            val left = ((cropRect.left - imageRect.left) * scale).toInt().coerceIn(0, bitmap.width - 1)
            val top = ((cropRect.top - imageRect.top) * scale).toInt().coerceIn(0, bitmap.height - 1)
            val width = (cropRect.width() * scale).toInt().coerceIn(1, bitmap.width - left)
            val height = (cropRect.height() * scale).toInt().coerceIn(1, bitmap.height - top)
            return Bitmap.createBitmap(bitmap, left, top, width, height)
        }

    /** Reads the image, turned upright by its EXIF orientation. The library reads it in the background; this reads it at once. */
    fun setImageUriAsync(uri: Uri) {
        val resolver = context.contentResolver
        val decoded = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        val degrees = resolver.openInputStream(uri)!!.use { ExifInterface(it).rotationDegrees }
        bitmap = if (degrees == 0) decoded else Bitmap.createBitmap(
            decoded, 0, 0, decoded.width, decoded.height, Matrix().apply { postRotate(degrees.toFloat()) }, true
        )
        resetCropWindow()
    }

    /** Fixes the crop window's width to height ratio. */
    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) {
        aspectRatio = aspectRatioX / aspectRatioY.toFloat()
        resetCropWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetCropWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = bitmap ?: return
        canvas.drawBitmap(bitmap, null, imageRect, null)
        outside.reset()
        outside.fillType = Path.FillType.EVEN_ODD
        outside.addRect(imageRect, Path.Direction.CW)
        if (cropShape == CropShape.OVAL) {
            outside.addOval(cropRect, Path.Direction.CW)
            canvas.drawPath(outside, dimPaint)
            canvas.drawOval(cropRect, borderPaint)
        } else {
            outside.addRect(cropRect, Path.Direction.CW)
            canvas.drawPath(outside, dimPaint)
            canvas.drawRect(cropRect, borderPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        pinch.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            // The finger that stays down carries on the drag.
            MotionEvent.ACTION_POINTER_UP -> {
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
                move(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
            }
        }
        return true
    }

    // The image is fitted in the view, and the window is the largest one of the aspect ratio
    // centred on it.
    private fun resetCropWindow() {
        val bitmap = bitmap ?: return
        if (width == 0 || height == 0) return
        val scale = min(width / bitmap.width.toFloat(), height / bitmap.height.toFloat())
        val w = bitmap.width * scale
        val h = bitmap.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        cropRect.set(imageRect)
        aspectRatio?.let { ratio ->
            if (w / h > ratio) cropRect.inset((w - h * ratio) / 2, 0f)
            else cropRect.inset(0f, (h - w / ratio) / 2)
        }
        invalidate()
    }

    private fun move(dx: Float, dy: Float) {
        cropRect.offset(
            dx.coerceIn(imageRect.left - cropRect.left, imageRect.right - cropRect.right),
            dy.coerceIn(imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom)
        )
        invalidate()
    }

    // Grows or shrinks the window about its centre, no larger than the image and no smaller than
    // 48dp, then moves it back inside the image.
    private fun resize(factor: Float) {
        val maxFactor = min(imageRect.width() / cropRect.width(), imageRect.height() / cropRect.height())
        val minFactor = min(1f, 48 * density / min(cropRect.width(), cropRect.height()))
        val f = factor.coerceIn(minFactor, maxFactor)
        val halfWidth = cropRect.width() * f / 2
        val halfHeight = cropRect.height() * f / 2
        cropRect.set(
            cropRect.centerX() - halfWidth, cropRect.centerY() - halfHeight,
            cropRect.centerX() + halfWidth, cropRect.centerY() + halfHeight
        )
        move(0f, 0f)
    }
}
