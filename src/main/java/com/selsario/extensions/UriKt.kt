/*
 * Extension helpers that read a Uri's bytes, bitmap or media duration, map a fixed set of URLs to
 * null, and load images into ImageViews through Picasso. The loaders differ only in sizing and
 * placeholder, and profileImage delegates to centerCropImage.
 */
package com.selsario.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.ImageView
import com.selsario.R
import com.squareup.picasso.Picasso
import java.io.File

/**
 * URLs that filterInvalidImages maps to null.
 */
private val INVALID_IMAGES = setOf(
    "https://assets-production.example/images/static/profile_picture.png",
    "https://cdn-assets.example/images/static/profile_picture.png",
    "https://previews.123rf.com/images/stockartist/stockartist1801/stockartist180100019/92979836-profile-anonymous-face-icon-gray-silhouette-person-male-default-avatar-photo-placeholder-isolated-on.jpg",
    "https://storage.googleapis.com/dev-images-bucket/e030f10e46-304d62759f387301fdd7bea1c3f7744959362f0a41a58846c97ada10f413e6b2a0a99ca3"
)

/**
 * Reads bytes from Uri file or content
 * */
fun Uri.readBytes(context: Context?): ByteArray {
    // Only the file scheme reads the path directly; content and every other scheme go through the
    // ContentResolver.
    return if (scheme == "file") {
        path?.let { File(it).readBytes() } ?: byteArrayOf()
    } else {
        // A null context or null stream gives an empty array, and use closes the stream even when
        // reading throws.
        context?.contentResolver?.openInputStream(this)?.buffered()?.use { it.readBytes() } ?: byteArrayOf()
    }
}

/**
 * Returns Uri from String
 * */
fun String?.toUri(): Uri = if (this == null) Uri.EMPTY else Uri.parse(this)

/**
 * Returns null if the url is null or one of the invalid images
 * */
fun String?.filterInvalidImages(): String? {
    // Null is not in the set, so it falls to else and stays null; matching is exact, so a listed
    // URL with extra text passes through.
    return when (this) {
        in INVALID_IMAGES -> null
        else -> this
    }
}

/**
 * Converts Uri to Bitmap
 * */
fun Uri.toBitmap(): Bitmap {
    return BitmapFactory.decodeFile(path)
}

/**
 * Returns the media duration, or 0 if it can't be read
 * */
fun Uri.getMediaDuration(context: Context): Int {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, this)
        val time: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // The duration is a millisecond string, e.g. "90500" gives 90500; missing or non-numeric
        // text gives 0.
        return time?.toIntOrNull() ?: 0
    } catch (e: Exception) {
        return 0
    } finally {
        // Wrapped so a failing release cannot replace the value already returned.
        runCatching { retriever.release() }
    }
}

fun ImageView.centerInsideImage(uri: Uri?, placeholder: Int = R.color.background_placeholder) {
    Picasso.get().load(uri).fit().centerInside().placeholder(placeholder).into(this)
}

fun ImageView.centerCropImage(uri: Uri?, placeholder: Int = R.color.background_placeholder) {
    Picasso.get().load(uri).fit().centerCrop().placeholder(placeholder).into(this)
}

fun ImageView.profileImage(uri: Uri?) {
    centerCropImage(uri, R.drawable.ic_profile_placeholder)
}

/**
 * An explicit pixel size replaces fit(), so loading need not wait for the view's measured size.
 */
fun ImageView.centerCropImage(uri: Uri?, width: Int, height: Int) {
    Picasso.get().load(uri)
        .resize(width, height).centerCrop()
        .placeholder(R.color.background_placeholder)
        .into(this)
}

fun ImageView.setStarSelected(value: Boolean) {
    val starDrawable = if (value) R.drawable.ic_star_selected else R.drawable.ic_star
    setImageResource(starDrawable)
}
