/*
 * Converts the one required restaurantId argument between a Bundle or SavedStateHandle and a typed
 * value. The from factories check that the key is present and throw IllegalArgumentException if it
 * is not. The to methods write the same "restaurantId" key, so a round trip through either store
 * gives back an equal object.
 */
package com.selsario.screen.restaurant

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RestaurantFragmentArgs(
  val restaurantId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("restaurantId", this.restaurantId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("restaurantId", this.restaurantId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RestaurantFragmentArgs {
      bundle.setClassLoader(RestaurantFragmentArgs::class.java.classLoader)
      val __restaurantId : Int
      // getInt returns 0 for a missing key, so presence is tested first; otherwise a lost argument
      // would silently become restaurant 0.
      if (bundle.containsKey("restaurantId")) {
        __restaurantId = bundle.getInt("restaurantId")
      } else {
        throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
      }
      return RestaurantFragmentArgs(__restaurantId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestaurantFragmentArgs {
      val __restaurantId : Int?
      if (savedStateHandle.contains("restaurantId")) {
        __restaurantId = savedStateHandle["restaurantId"]
        // A key that is present but mapped to null is rejected separately from an absent key.
        if (__restaurantId == null) {
          throw IllegalArgumentException("Argument \"restaurantId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
      }
      return RestaurantFragmentArgs(__restaurantId)
    }
  }
}
