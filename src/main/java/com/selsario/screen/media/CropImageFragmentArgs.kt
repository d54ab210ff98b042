/*
 * Rebuilds the crop screen's two required arguments, an image Uri and the view model's
 * CropOptions, from a navigation Bundle. Each value is read under its own key after the class
 * loader is set. A missing key or a null value throws IllegalArgumentException. imageUri is read
 * first, so when both are absent only the image is reported.
 */
package com.selsario.screen.media

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CropImageFragmentArgs(
  val imageUri: Uri,
  val cropOptions: CropImageViewModel.CropOptions
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CropImageFragmentArgs {
      // Needed before get so that a parcelled CropOptions, which is an app class, can be
      // unmarshalled.
      bundle.setClassLoader(CropImageFragmentArgs::class.java.classLoader)
      val __imageUri : Uri?
      if (bundle.containsKey("imageUri")) {
        // android.net.Uri implements Parcelable, so this check always passes for the image.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          __imageUri = bundle.get("imageUri") as Uri?
          if (__imageUri == null) {
            throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
      }
      val __cropOptions : CropImageViewModel.CropOptions?
      if (bundle.containsKey("cropOptions")) {
        // CropOptions must be Parcelable or Serializable. Otherwise reading throws
        // UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java) ||
            Serializable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
          __cropOptions = bundle.get("cropOptions") as CropImageViewModel.CropOptions?
          if (__cropOptions == null) {
            throw IllegalArgumentException("Argument \"cropOptions\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CropImageViewModel.CropOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cropOptions\" is missing and does not have an android:defaultValue")
      }
      return CropImageFragmentArgs(__imageUri, __cropOptions)
    }
  }
}
