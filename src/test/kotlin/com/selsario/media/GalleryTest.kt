/*
 * Tests picking a photo from the device gallery, cropping it and saving it as Alice's profile
 * picture. A content provider under the media authority answers every query with one row for a red
 * JPEG written to the app's files, and opens that file for reading. The test walks the profile,
 * edit, gallery and crop screens. It then checks that the server's stored picture changed.
 */
package com.selsario.media

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.selsario.AppTest
import com.selsario.R
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class GalleryTest : AppTest() {

    /** The device's media store, holding one photo that the test took earlier. */
    class DeviceMedia : ContentProvider() {
        override fun onCreate() = true
        /**
         * Whatever the URI or selection, one row is returned, with each requested column filled in
         * its given order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                // projection must be non-null; columns not listed below get 1.
                addRow(projection!!.map {
                    when (it) {
                        MediaStore.Files.FileColumns.DATA -> photo.path
                        MediaStore.Files.FileColumns.MEDIA_TYPE -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                        MediaStore.Files.FileColumns.MIME_TYPE -> "image/jpeg"
                        MediaStore.Files.FileColumns.SIZE -> photo.length()
                        else -> 1
                    }
                })
            }
        /**
         * Every URI opens the same photo, read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        /**
         * Set by aPhotoOnTheDevice before the provider is created; reading it before then throws.
         */
        companion object { lateinit var photo: File }
    }

    private fun aPhotoOnTheDevice() {
        // Writes a 400 by 300 red bitmap as a JPEG at quality 90, creating the DCIM folder first.
        DeviceMedia.photo = File(app.filesDir, "DCIM/momo.jpg").apply {
            parentFile!!.mkdirs()
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        Robolectric.buildContentProvider(DeviceMedia::class.java).create("media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun done(toolbar: Int) {
        // Runs the first item of the toolbar's menu, the done action on these screens.
        view<Toolbar>(toolbar).menu.performIdentifierAction(view<Toolbar>(toolbar).menu.getItem(0).itemId, 0)
        idle()
    }

    @Test
    fun aPickedAndCroppedPhotoBecomesTheProfilePictureOnTheServer() {
        aPhotoOnTheDevice()
        signIn("alice")
        launch()
        click(app.getString(R.string.menu_profile))
        waitForText("Alice Rai")
        view<View>(R.id.edit_profile_button).performClick(); idle()
        view<View>(R.id.profile_image).performClick(); idle()

        // The list's rows are its header, the photos and, while a page loads, its footer.
        fun photo() = runCatching { view<RecyclerView>(R.id.gallery_list) }.getOrNull()?.let { list ->
            (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<View>(R.id.content_image) != null }
        }
        waitUntil("the device's photo") { photo() != null }
        // Tapping the row chooses it, and the toolbar's first item then reads done.
        photo()!!.performClick(); idle()
        waitUntil("the photo to be chosen") { view<Toolbar>(R.id.gallery_detail_toolbar).menu.getItem(0).title == app.getString(R.string.menu_done) }
        done(R.id.gallery_detail_toolbar)

        waitForView(R.id.crop_image_view)
        done(R.id.crop_detail_toolbar)

        // The old picture is kept so that any change after saving can be detected.
        val before = server.store.users[1]!!.profilePicture
        click(app.getString(R.string.save))
        waitUntil("the server to store the new picture") { server.store.users[1]!!.profilePicture != before }
    }
}
