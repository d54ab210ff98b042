/*
 * Backs an image crop screen: it publishes the source image and crop options from its arguments
 * and signals when the user confirms. It then navigates back with false on a back press, or with a
 * Result pairing the original and cropped images.
 */
package com.selsario.screen.media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selsario.auth.Authenticator
import com.selsario.data.Media
import com.selsario.data.MediaType
import com.selsario.extensions.Event
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingViewModel

open class CropImageViewModel(
    private val args: CropImageFragmentArgs,
    authenticator: Authenticator
) : LoadingViewModel(authenticator) {

    val cropImage: LiveData<Uri> = MutableLiveData()
    val cropOptions: LiveData<CropOptions> = MutableLiveData()

    val finish: LiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Seeds both LiveData values once from the navigation arguments, so observers see them at
     * once.
     */
    init {
        cropImage.setValue(args.imageUri)
        cropOptions.setValue(args.cropOptions)
    }

    /**
     * Returning true marks the back press as handled after sending false as the result.
     */
    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        navigateBackWithResult(false)
        return true
    }

    fun onConfirmClicked() {
        finish.setValue(Event(true))
    }

    /**
     * Wraps the original args.imageUri and the cropped result both as MediaType.IMAGE.
     */
    fun onImageCropped(result: Uri) {
        navigateBackWithResult(
            Result(
                Media(args.imageUri, MediaType.IMAGE),
                Media(result, MediaType.IMAGE)
            )
        )
    }

    data class CropOptions(
        val ovalCrop: Boolean,
        val width: Int,
        val height: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes ovalCrop as 1 or 0, then width, then height, and createFromParcel reads them back
         * in this same order; for example, PROFILE is written as 1, 1, 1 and read back as true, 1,
         * 1.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (ovalCrop) 1 else 0)
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<CropOptions> = Creator()

            val POST = CropOptions(false, 1, 1)
            val PROFILE = CropOptions(true, 1, 1)

            val COVER = CropOptions(false, 5, 2)
        }

        class Creator : Parcelable.Creator<CropOptions> {

            override fun createFromParcel(parcel: Parcel): CropOptions {
                return CropOptions(parcel.readInt() != 0, parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<CropOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Result(val selected: Media, val cropped: Media)
}
