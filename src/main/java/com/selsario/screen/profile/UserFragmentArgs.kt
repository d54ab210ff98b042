/*
 * Holds the single required userId argument for the user screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "userId". Both readers throw IllegalArgumentException
 * when the key is absent, and the SavedStateHandle reader also rejects a stored null.
 */
package com.selsario.screen.profile

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserFragmentArgs(
  val userId: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userId", this.userId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserFragmentArgs {
      bundle.setClassLoader(UserFragmentArgs::class.java.classLoader)
      val __userId : Int
      // The key is checked first because Bundle.getInt returns 0 for a missing key, which would
      // look the same as a real id of 0.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return UserFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserFragmentArgs {
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        // A SavedStateHandle can map a present key to null, so the key being present does not
        // guarantee an Int.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return UserFragmentArgs(__userId)
    }
  }
}
