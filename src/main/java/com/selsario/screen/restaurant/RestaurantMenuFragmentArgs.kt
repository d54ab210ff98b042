/*
 * Holds the single required restaurantId argument of the menu screen and moves it to and from a
 * Bundle or a SavedStateHandle under the key "restaurantId". Both readers throw
 * IllegalArgumentException when the key is absent, since there is no default value.
 */
package com.selsario.screen.restaurant

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RestaurantMenuFragmentArgs(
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
        fun fromBundle(bundle: Bundle): RestaurantMenuFragmentArgs {
            // The Bundle's class loader is set before any value is read from it.
            bundle.classLoader = RestaurantMenuFragmentArgs::class.java.classLoader
            val __restaurantId : Int
            if (bundle.containsKey("restaurantId")) {
                __restaurantId = bundle.getInt("restaurantId")
            } else {
                throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
            }
            return RestaurantMenuFragmentArgs(__restaurantId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestaurantMenuFragmentArgs {
            val __restaurantId : Int?
            if (savedStateHandle.contains("restaurantId")) {
                // The handle can hold null under a present key, so contains alone does not prove a
                // usable value.
                __restaurantId = savedStateHandle["restaurantId"]
                if (__restaurantId == null) {
                    // The id is a non-null Int, so a stored null is rejected instead of being
                    // passed on.
                    throw IllegalArgumentException("Argument \"restaurantId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
            }
            // After the null check the value is smart-cast to Int for the constructor.
            return RestaurantMenuFragmentArgs(__restaurantId)
        }
    }
}
