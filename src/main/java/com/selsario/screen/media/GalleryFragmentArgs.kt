/*
 * Carries the options for a gallery screen (video support, a take-photo option, optional crop
 * settings and three count limits) and converts them to and from a Bundle or a SavedStateHandle.
 * All four conversions use the same string keys, one per property. Readers fall back to the
 * constructor's defaults whenever a key is absent, so a partial container still yields a complete
 * object. The crop settings are stored only as Parcelable or Serializable, whichever their class
 * implements.
 */
package com.selsario.screen.media

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The defaults here (false, false, null, 1, 1, 1) are repeated in both readers below. Change them
 * in all three places, or an object read back from a container missing a key will differ from one
 * built directly.
 */
data class GalleryFragmentArgs(
    val enableVideos: Boolean = false,
    val enableTakePhoto: Boolean = false,
    val cropOptions: CropImageViewModel.CropOptions? = null,
    val minimalCount: Int = 1,
    val maximalCount: Int = 1,
    val maximalVideosCount: Int = 1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("enableVideos", this.enableVideos)
        result.putBoolean("enableTakePhoto", this.enableTakePhoto)
        // Chooses the storage form by checking the class at runtime. If the crop options class is
        // neither Parcelable nor Serializable, no cropOptions key is written, and fromBundle later
        // reads null for it.
        if (Parcelable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
            // A null cropOptions still writes the key with a null value. On read, containsKey is
            // then true and the value comes back as null.
            result.putParcelable("cropOptions", this.cropOptions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
            result.putSerializable("cropOptions",
            this.cropOptions as Serializable?)
        }
        // The three counts are written without checking their order, so minimalCount may exceed
        // maximalCount here.
        result.putInt("minimalCount", this.minimalCount)
        result.putInt("maximalCount", this.maximalCount)
        result.putInt("maximalVideosCount", this.maximalVideosCount)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same keys as toBundle, so either container can be read by the matching reader.
        result.set("enableVideos", this.enableVideos)
        result.set("enableTakePhoto", this.enableTakePhoto)
        if (Parcelable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
            result.set("cropOptions", this.cropOptions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
            result.set("cropOptions", this.cropOptions as Serializable?)
        }
        result.set("minimalCount", this.minimalCount)
        result.set("maximalCount", this.maximalCount)
        result.set("maximalVideosCount", this.maximalVideosCount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            // Sets the class loader so a Parcelable crop options object can be unmarshalled from
            // this bundle.
            bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
            val __enableVideos : Boolean
            if (bundle.containsKey("enableVideos")) {
                // If a null was stored under this key, getBoolean returns false rather than
                // failing; the SavedStateHandle reader throws in that case instead.
                __enableVideos = bundle.getBoolean("enableVideos")
            } else {
                __enableVideos = false
            }
            val __enableTakePhoto : Boolean
            if (bundle.containsKey("enableTakePhoto")) {
                __enableTakePhoto = bundle.getBoolean("enableTakePhoto")
            } else {
                __enableTakePhoto = false
            }
            val __cropOptions : CropImageViewModel.CropOptions?
            if (bundle.containsKey("cropOptions")) {
                if (Parcelable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java) ||
                        Serializable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
                    // The value is cast without a type check, so a different type stored under
                    // this key throws ClassCastException. A stored null yields null.
                    __cropOptions = bundle.get("cropOptions") as CropImageViewModel.CropOptions?
                } else {
                    // toBundle skips the key when the class is unsupported, so this is reached
                    // only if something else put cropOptions in the bundle.
                    throw UnsupportedOperationException(CropImageViewModel.CropOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __cropOptions = null
            }
            val __minimalCount : Int
            if (bundle.containsKey("minimalCount")) {
                // As with the boolean keys, a stored null here reads as 0, not the default of 1.
                __minimalCount = bundle.getInt("minimalCount")
            } else {
                __minimalCount = 1
            }
            val __maximalCount : Int
            if (bundle.containsKey("maximalCount")) {
                __maximalCount = bundle.getInt("maximalCount")
            } else {
                __maximalCount = 1
            }
            val __maximalVideosCount : Int
            if (bundle.containsKey("maximalVideosCount")) {
                __maximalVideosCount = bundle.getInt("maximalVideosCount")
            } else {
                __maximalVideosCount = 1
            }
            // Argument order must follow the constructor's property order.
            return GalleryFragmentArgs(__enableVideos, __enableTakePhoto, __cropOptions, __minimalCount,
                    __maximalCount, __maximalVideosCount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryFragmentArgs {
            val __enableVideos : Boolean?
            if (savedStateHandle.contains("enableVideos")) {
                // Reads the raw stored value. A key that is present but holds null is rejected,
                // whereas an absent key gets the default. For example, a handle with enableVideos
                // set to null throws, and an empty handle gives false.
                __enableVideos = savedStateHandle["enableVideos"]
                if (__enableVideos == null) {
                    throw IllegalArgumentException("Argument \"enableVideos\" of type boolean does not support null values")
                }
            } else {
                __enableVideos = false
            }
            val __enableTakePhoto : Boolean?
            if (savedStateHandle.contains("enableTakePhoto")) {
                __enableTakePhoto = savedStateHandle["enableTakePhoto"]
                if (__enableTakePhoto == null) {
                    throw IllegalArgumentException("Argument \"enableTakePhoto\" of type boolean does not support null values")
                }
            } else {
                __enableTakePhoto = false
            }
            val __cropOptions : CropImageViewModel.CropOptions?
            if (savedStateHandle.contains("cropOptions")) {
                if (Parcelable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java) ||
                        Serializable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
                    // Unlike the other properties, a stored null is accepted here, since the
                    // property is nullable.
                    __cropOptions = savedStateHandle["cropOptions"]
                } else {
                    throw UnsupportedOperationException(CropImageViewModel.CropOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __cropOptions = null
            }
            val __minimalCount : Int?
            if (savedStateHandle.contains("minimalCount")) {
                // A stored value of the wrong type is not detected here; it fails only when used
                // as an Int.
                __minimalCount = savedStateHandle["minimalCount"]
                if (__minimalCount == null) {
                    throw IllegalArgumentException("Argument \"minimalCount\" of type integer does not support null values")
                }
            } else {
                __minimalCount = 1
            }
            val __maximalCount : Int?
            if (savedStateHandle.contains("maximalCount")) {
                __maximalCount = savedStateHandle["maximalCount"]
                if (__maximalCount == null) {
                    throw IllegalArgumentException("Argument \"maximalCount\" of type integer does not support null values")
                }
            } else {
                __maximalCount = 1
            }
            val __maximalVideosCount : Int?
            if (savedStateHandle.contains("maximalVideosCount")) {
                __maximalVideosCount = savedStateHandle["maximalVideosCount"]
                if (__maximalVideosCount == null) {
                    throw IllegalArgumentException("Argument \"maximalVideosCount\" of type integer does not support null values")
                }
            } else {
                __maximalVideosCount = 1
            }
            // Every non-null check above has thrown or passed by this point, so each value is
            // non-null except cropOptions.
            return GalleryFragmentArgs(__enableVideos, __enableTakePhoto, __cropOptions, __minimalCount,
                    __maximalCount, __maximalVideosCount)
        }
    }
}
