/*
 * Holds two navigation arguments for the camera screen, a video flag and optional crop options,
 * and converts them to and from a Bundle or a SavedStateHandle. The writers store enableVideo as a
 * boolean. They store cropOptions as Parcelable or Serializable, depending on which interface the
 * CropOptions class implements at runtime, and the readers reverse this. Missing keys fall back to
 * the constructor defaults, false and null. The key strings must match between writers and
 * readers.
 */
package com.selsario.screen.media

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selsario.screen.media.CropImageViewModel.CropOptions
import java.io.Serializable

data class CameraFragmentArgs(
  val enableVideo: Boolean = false,
  val cropOptions: CropOptions? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("enableVideo", this.enableVideo)
    // The branch is chosen by reflection on the class, not on the value, so a null cropOptions is
    // still written under its key and reads back as null. If CropOptions implements neither
    // interface, the key is not written at all.
    if (Parcelable::class.java.isAssignableFrom(CropOptions::class.java)) {
      result.putParcelable("cropOptions", this.cropOptions as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CropOptions::class.java)) {
      result.putSerializable("cropOptions", this.cropOptions as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("enableVideo", this.enableVideo)
    if (Parcelable::class.java.isAssignableFrom(CropOptions::class.java)) {
      result.set("cropOptions", this.cropOptions as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CropOptions::class.java)) {
      result.set("cropOptions", this.cropOptions as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CameraFragmentArgs {
      // Sets the class loader so that unparcelling the stored CropOptions can resolve the app's
      // classes.
      bundle.classLoader = CameraFragmentArgs::class.java.classLoader
      val __enableVideo : Boolean
      // A missing key yields false, the same as the constructor default.
      if (bundle.containsKey("enableVideo")) {
        __enableVideo = bundle.getBoolean("enableVideo")
      } else {
        __enableVideo = false
      }
      var __cropOptions : CropOptions?
      if (bundle.containsKey("cropOptions")) {
        if (Parcelable::class.java.isAssignableFrom(CropOptions::class.java) ||
            Serializable::class.java.isAssignableFrom(CropOptions::class.java)) {
          __cropOptions = bundle.get("cropOptions") as CropOptions?
        } else {
          // Reached only when the key is present but CropOptions implements neither interface.
          throw UnsupportedOperationException(CropOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cropOptions = null
      }
      return CameraFragmentArgs(__enableVideo, __cropOptions)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraFragmentArgs {
      val __enableVideo : Boolean?
      if (savedStateHandle.contains("enableVideo")) {
        __enableVideo = savedStateHandle["enableVideo"]
        // Unlike the Bundle path, an explicit null stored under this key throws instead of falling
        // back to false.
        if (__enableVideo == null) {
          throw IllegalArgumentException("Argument \"enableVideo\" of type boolean does not support null values")
        }
      } else {
        __enableVideo = false
      }
      var __cropOptions : CropOptions?
      if (savedStateHandle.contains("cropOptions")) {
        if (Parcelable::class.java.isAssignableFrom(CropOptions::class.java) ||
            Serializable::class.java.isAssignableFrom(CropOptions::class.java)) {
          __cropOptions = savedStateHandle["cropOptions"]
        } else {
          throw UnsupportedOperationException(CropOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cropOptions = null
      }
      return CameraFragmentArgs(__enableVideo, __cropOptions)
    }
  }
}
