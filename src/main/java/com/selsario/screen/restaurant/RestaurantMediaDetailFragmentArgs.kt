/*
 * Carries the two required integer arguments for the media detail screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the same keys, "restaurantId" and
 * "mediaIndex", so anything written by toBundle or toSavedStateHandle reads back as an equal
 * instance. Neither argument has a default, so both readers throw IllegalArgumentException when a
 * key is absent.
 */
package com.selsario.screen.restaurant

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RestaurantMediaDetailFragmentArgs(
  val restaurantId: Int,
  val mediaIndex: Int
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call, holding both values under their argument keys.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("restaurantId", this.restaurantId)
    result.putInt("mediaIndex", this.mediaIndex)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("restaurantId", this.restaurantId)
    result.set("mediaIndex", this.mediaIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RestaurantMediaDetailFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(RestaurantMediaDetailFragmentArgs::class.java.classLoader)
      val __restaurantId : Int
      // Bundle.getInt returns 0 for a missing key, so containsKey is checked first; otherwise a
      // missing id could not be told apart from a real id of 0.
      if (bundle.containsKey("restaurantId")) {
        __restaurantId = bundle.getInt("restaurantId")
      } else {
        throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
      }
      val __mediaIndex : Int
      if (bundle.containsKey("mediaIndex")) {
        __mediaIndex = bundle.getInt("mediaIndex")
      } else {
        throw IllegalArgumentException("Required argument \"mediaIndex\" is missing and does not have an android:defaultValue")
      }
      return RestaurantMediaDetailFragmentArgs(__restaurantId, __mediaIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestaurantMediaDetailFragmentArgs {
      // The variable is nullable because a SavedStateHandle can hold the key with a null value.
      // That case fails with its own message, separate from the message for a missing key.
      val __restaurantId : Int?
      if (savedStateHandle.contains("restaurantId")) {
        __restaurantId = savedStateHandle["restaurantId"]
        if (__restaurantId == null) {
          throw IllegalArgumentException("Argument \"restaurantId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
      }
      val __mediaIndex : Int?
      if (savedStateHandle.contains("mediaIndex")) {
        __mediaIndex = savedStateHandle["mediaIndex"]
        if (__mediaIndex == null) {
          throw IllegalArgumentException("Argument \"mediaIndex\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaIndex\" is missing and does not have an android:defaultValue")
      }
      // Both locals were checked for null above, so they smart-cast to Int here.
      return RestaurantMediaDetailFragmentArgs(__restaurantId, __mediaIndex)
    }
  }
}
