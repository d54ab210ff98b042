/*
 * Moves the reviews screen's one argument between a typed value and either a Bundle or a
 * SavedStateHandle, always under the key "restaurantId". The to-methods write that key and the
 * matching from-methods read it back, so a value written by toBundle round-trips through
 * fromBundle, and likewise for the handle pair.
 */
package com.selsario.screen.restaurant

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the restaurant reviews screen. restaurantId is required and has no default, so
 * both factory methods throw when it is absent.
 */
data class RestaurantReviewsFragmentArgs(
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
        fun fromBundle(bundle: Bundle): RestaurantReviewsFragmentArgs {
            bundle.setClassLoader(RestaurantReviewsFragmentArgs::class.java.classLoader)
            val __restaurantId : Int
            // Checked first because getInt returns 0 for a missing key, which could not be told
            // apart from a real restaurant id of 0.
            if (bundle.containsKey("restaurantId")) {
                __restaurantId = bundle.getInt("restaurantId")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
            }
            return RestaurantReviewsFragmentArgs(__restaurantId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RestaurantReviewsFragmentArgs {
            // Nullable because reading from the handle may yield null; a key present with a null
            // value throws separately from an absent key.
            val __restaurantId : Int?
            if (savedStateHandle.contains("restaurantId")) {
                __restaurantId = savedStateHandle["restaurantId"]
                if (__restaurantId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"restaurantId\" of type integer does not support null values")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
            }
            return RestaurantReviewsFragmentArgs(__restaurantId)
        }
    }
}
