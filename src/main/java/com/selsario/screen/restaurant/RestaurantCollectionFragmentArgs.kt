/*
 * Holds the one required integer navigation argument, collectionId, and converts it to and from a
 * Bundle and a SavedStateHandle, both under the key "collectionId". Both factory methods throw
 * IllegalArgumentException when the key is absent, because the argument has no default. The handle
 * variant also throws when the stored value is null.
 */
package com.selsario.screen.restaurant

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RestaurantCollectionFragmentArgs(
    val collectionId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("collectionId", this.collectionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestaurantCollectionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = RestaurantCollectionFragmentArgs::class.java.classLoader
            val __collectionId : Int
            // getInt returns 0 for a missing key, so presence is checked first to tell an absent
            // argument from a real 0.
            if (bundle.containsKey("collectionId")) {
                __collectionId = bundle.getInt("collectionId")
            } else {
                throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
            }
            return RestaurantCollectionFragmentArgs(__collectionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            RestaurantCollectionFragmentArgs {
            // Declared nullable because the handle can hold an explicit null under the key, which
            // is rejected just below.
            val __collectionId : Int?
            if (savedStateHandle.contains("collectionId")) {
                __collectionId = savedStateHandle["collectionId"]
                if (__collectionId == null) {
                    throw IllegalArgumentException("Argument \"collectionId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
            }
            // After the null check the value is smart-cast to a non-null Int for the constructor.
            return RestaurantCollectionFragmentArgs(__collectionId)
        }
    }
}
