/*
 * Carries two Int arguments, toolbarTitle and url, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys toolbar_title and url. Writers and readers must use identical
 * key strings, and both readers throw IllegalArgumentException on any missing value.
 */
package com.selsario.screen.settings

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingsPageFragmentArgs(
  val toolbarTitle: Int,
  val url: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("toolbar_title", this.toolbarTitle)
    result.putInt("url", this.url)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle restores an equal object from the
   * result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("toolbar_title", this.toolbarTitle)
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingsPageFragmentArgs {
      bundle.setClassLoader(SettingsPageFragmentArgs::class.java.classLoader)
      val __toolbarTitle : Int
      // containsKey is checked first because Bundle.getInt returns 0 for an absent key. Without
      // the check, that 0 would pass silently as a real value.
      if (bundle.containsKey("toolbar_title")) {
        __toolbarTitle = bundle.getInt("toolbar_title")
      } else {
        throw IllegalArgumentException("Required argument \"toolbar_title\" is missing and does not have an android:defaultValue")
      }
      val __url : Int
      if (bundle.containsKey("url")) {
        __url = bundle.getInt("url")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return SettingsPageFragmentArgs(__toolbarTitle, __url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsPageFragmentArgs {
      val __toolbarTitle : Int?
      if (savedStateHandle.contains("toolbar_title")) {
        __toolbarTitle = savedStateHandle["toolbar_title"]
        // A key in a SavedStateHandle can be present yet hold null. The field is a non-null Int,
        // so that case is rejected rather than converted.
        if (__toolbarTitle == null) {
          throw IllegalArgumentException("Argument \"toolbar_title\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toolbar_title\" is missing and does not have an android:defaultValue")
      }
      val __url : Int?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return SettingsPageFragmentArgs(__toolbarTitle, __url)
    }
  }
}
