/*
 * Bitmap helpers that save a JPEG copy to the app cache, cap the longest side for upload or
 * display, and encode to JPEG bytes at a chosen quality.
 */
package com.selsario.extensions

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

/**
 * Encodes at quality 90 in memory first, then writes the bytes to a cache file named after the
 * current time in milliseconds. It asks the media scanner to index the file and returns its file
 * Uri.
 */
fun Bitmap.save(context: Context): Uri {
    val bytes = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
    val photoFile: File

    val parentFile = File(context.cacheDir.toString())
    if (!parentFile.exists()) {
        parentFile.mkdirs()
    }
    try {
        photoFile = File(
            parentFile,
            Calendar.getInstance().timeInMillis.toString() + ".jpg"
        )
        photoFile.createNewFile()

        val fileout = FileOutputStream(photoFile)
        try {
            fileout.write(bytes.toByteArray())
            // The scan runs asynchronously with no completion callback, so the returned Uri does
            // not wait for indexing.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(photoFile.path),
                arrayOf("image/jpeg"),
                null
            )
        } finally {
            fileout.close()
        }

        return Uri.fromFile(photoFile)
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // Reached only after an IOException, so callers must check for Uri.EMPTY instead of expecting
    // an exception.
    return Uri.EMPTY
}

/**
 * Scales down only when the longer side exceeds the limit and keeps the aspect ratio. For example,
 * 2160x1440 gives a ratio of 0.5 and becomes 1080x720. A square image is measured by its height,
 * and images within the limit are returned as the same instance.
 */
fun Bitmap.limit(maxGreatestSize: Float = 1080F): Bitmap {
    val width = this.width
    val height = this.height
    val horizontal = width > height
    if ((horizontal && width > maxGreatestSize) || (!horizontal && height > maxGreatestSize)) {
        val ratio = maxGreatestSize / if (horizontal) width 
        else height
        return Bitmap.createScaledBitmap(this, (width * ratio).toInt(), (height * ratio).toInt(), false)
    }
    return this
}

fun Bitmap.compress(quality: Int = 75): ByteArray {
    val stream = ByteArrayOutputStream()
    // This three-argument call resolves to Bitmap's own compress member, not to this extension, so
    // it does not recurse.
    this.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    return stream.toByteArray()
}
