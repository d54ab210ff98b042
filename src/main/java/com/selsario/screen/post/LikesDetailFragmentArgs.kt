/*
 * Holds the one required argument of the likes screen, postId, and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both factory functions reject a missing key
 * with IllegalArgumentException rather than inventing a value.
 */
package com.selsario.screen.post

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LikesDetailFragmentArgs(
  val postId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("postId", this.postId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("postId", this.postId)
    return result
  }

  companion object {
    @JvmStatic

    fun fromBundle(bundle: Bundle): LikesDetailFragmentArgs {
      bundle.setClassLoader(LikesDetailFragmentArgs::class.java.classLoader)
      val __postId : Int
      // Bundle.getInt would return 0 for an absent key, so presence is checked first to fail
      // instead.
      if (bundle.containsKey("postId")) {
        __postId = bundle.getInt("postId")
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return LikesDetailFragmentArgs(__postId)
    }

    @JvmStatic

    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LikesDetailFragmentArgs {
      val __postId : Int?
      if (savedStateHandle.contains("postId")) {
        __postId = savedStateHandle["postId"]
        // A key that is present but holds null is also rejected, since postId is a non-null Int.
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return LikesDetailFragmentArgs(__postId)
    }
  }
}
