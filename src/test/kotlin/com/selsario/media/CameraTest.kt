/*
 * Tests taking a photo for a new post with the camera screen, cropping it and posting it. A
 * content provider registered under the media authority holds what the camera saves. The test
 * finds the uploaded file in the server's media store by the name at the end of the post's media
 * URL. It then decodes the bytes to check they form a real image.
 */
package com.selsario.media

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.selsario.AppTest
import com.selsario.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class CameraTest : AppTest() {

    /** The device's media store, which keeps what the camera saves, one file an entry. */
    class DeviceMedia : ContentProvider() {
        /**
         * Counts inserts, so the first saved photo gets id 1 and is written to the file media-1.
         */
        private var entries = 0L
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, ++entries)
        /**
         * Each entry's file is named after the last segment of its URI, under the app's files
         * directory.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.filesDir, "media-${uri.lastPathSegment}"), ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun getType(uri: Uri) = "image/jpeg"
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aPhotoTakenWithTheCameraIsPostedWithTheNewPost() {
        // Registered before launch, so the camera's saves go to this provider.
        Robolectric.buildContentProvider(DeviceMedia::class.java).create("media")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        signIn("dipa")
        launch()
        view<View>(R.id.create_post).performClick(); idle()
        click(app.getString(R.string.create_post_take_photo))

        waitForView(R.id.camera)
        view<View>(R.id.take_button).performClick()
        waitForView(R.id.crop_image_view)
        // Runs the crop toolbar's first menu item, which accepts the crop.
        view<Toolbar>(R.id.crop_detail_toolbar).menu.run { performIdentifierAction(getItem(0).itemId, 0) }
        waitForView(R.id.create_post_content_image)

        view<EditText>(R.id.create_post_content).setText("Fresh from the tandoor")
        click(app.getString(R.string.menu_post))
        waitUntil("the post on the server") { server.store.posts.values.any { it.title == "Fresh from the tandoor" } }
        val url = server.store.posts.values.single { it.title == "Fresh from the tandoor" }.media.single()["url"] as String
        val photo = server.store.media.getValue(url.substringAfterLast('/'))
        assertEquals("image/jpeg", photo.type)
        // A null decode would mean the bytes are not an image.
        assertNotNull(BitmapFactory.decodeByteArray(photo.bytes, 0, photo.bytes.size))
    }
}
