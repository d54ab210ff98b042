/*
 * Queries the device's external media store for images, and videos when enabled, newest first, and
 * turns the rows into Media objects passed to a callback. getAllMedia builds the projection and
 * selection, creates a CursorLoader on the main dispatcher, then loads and walks the cursor on the
 * default dispatcher. A row is skipped when its mime type is unsupported, its file no longer
 * exists, or it is a video with zero duration. The callback runs on that background coroutine, not
 * on the main thread, and gets an empty list when the cursor is null, start is past the end, or
 * reading throws first.
 */
package com.selsario.data.source.local

import android.content.Context
import android.content.ContentUris
import android.content.CursorLoader
import android.os.Build
import android.provider.BaseColumns
import android.provider.MediaStore
import com.selsario.data.Media
import com.selsario.data.MediaType
import com.selsario.extensions.getMediaDuration
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class GalleryMediaSource(private val context: Context) {

    /**
     * start is a raw cursor row index counted before any filtering, whereas limit counts only the
     * rows that pass the filters and are kept.
     */
    fun getAllMedia(enableVideos: Boolean, start: Int = 0, limit: Int = 100, response: (List<Media>) -> Unit) {

        val projection = arrayOf(
            BaseColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DURATION
        )

        var selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=" +
                "${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"

        // Videos are added as an OR alternative, so rows of either media type match the query.
        if (enableVideos) {
            selection += " OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=" +
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
        }

        val selectionArgs = null // there is no ? in selection so null here
        val sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        val queryUri = MediaStore.Files.getContentUri("external")

        CoroutineScope(Dispatchers.Main).launch {
            val cursorLoader = CursorLoader(context, queryUri, projection, selection, selectionArgs, sortOrder)
            CoroutineScope(Dispatchers.Default).launch {
                val mediaCursor = cursorLoader.loadInBackground()

                val media = mutableListOf<Media>()

                mediaCursor?.apply {
                  try {
                    // If start is at or beyond the row count, moveToPosition returns false and the
                    // list stays empty.
                    if (moveToPosition(start)) {
                        val idColumn = getColumnIndexOrThrow(BaseColumns._ID)
                        val dataColumn = getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                        val mimeTypeColumn = getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                        val sizeColumn = getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                        val durationColumn = getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)

                        do{
                            val id = getLong(idColumn)
                            val path = getString(dataColumn)
                            val mimeType = getString(mimeTypeColumn)
                            val size = getInt(sizeColumn)
                            val mediaType = MediaType.fromString(mimeType)

                            // A continue inside the do-while still evaluates the while condition,
                            // so the cursor advances and the skipped row does not count toward
                            // limit.
                            if (mediaType == MediaType.UNSUPPORTED || !File(path).exists()) {
                                Timber.d("Unsupported: $mimeType")
                                continue
                            }

                            val uri = ContentUris.withAppendedId(
                                if (mediaType == MediaType.VIDEO) {
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                } else {
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                }, id
                            )

                            val duration = if (mediaType == MediaType.VIDEO) {
                                // From Android Q the duration is read from the cursor column;
                                // older versions obtain it from the content uri through the
                                // getMediaDuration extension.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    getInt(durationColumn)
                                } else {
                                    uri.getMediaDuration(context)
                                }
                            } else {
                                null
                            }

                            // For video 0 duration means it is invalid video
                            if (duration != null && duration == 0) {
                                continue
                            }

                            media.add(Media(
                                url = uri,
                                type = mediaType,
                                duration = duration,
                                size = size
                            ))
                        } while (moveToNext() && media.size < limit)
                    }
                  } catch (e: Exception) {
                    Timber.e(e)
                  } finally {
                    // The cursor is closed whether the loop finished normally or threw.
                    close()
                  }
                }

                // Items collected before an exception are still delivered.
                response(media)
            }
        }
    }
}
