/*
 * Carries the one required Restaurant argument for the reservation screen and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "restaurant". The writers try
 * Parcelable before Serializable, and the readers reject a missing key or a null value. A value
 * written by toBundle or toSavedStateHandle therefore reads back through the matching companion
 * method.
 */
package com.selsario.screen.restaurant

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selsario.data.Restaurant
import java.io.Serializable

data class ReservationFragmentArgs(
    val restaurant: Restaurant
) : NavArgs {
    /**
     * The type checks look at the Restaurant class rather than at the instance, so every call
     * takes the same branch. If Restaurant implements both interfaces, it is stored as a
     * Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.putParcelable("restaurant", this.restaurant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.putSerializable("restaurant", this.restaurant as Serializable)
        } else {
            throw UnsupportedOperationException(Restaurant::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same branch order as toBundle, so the result can be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.set("restaurant", this.restaurant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.set("restaurant", this.restaurant as Serializable)
        } else {
            throw UnsupportedOperationException(Restaurant::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationFragmentArgs {
            // The class loader is set before reading so that a stored Parcelable can be
            // unmarshalled into the Restaurant class.
            bundle.setClassLoader(ReservationFragmentArgs::class.java.classLoader)
            val __restaurant : Restaurant?
            if (bundle.containsKey("restaurant")) {
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java) ||
                        Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    __restaurant = bundle.get("restaurant") as Restaurant?
                } else {
                    throw UnsupportedOperationException(Restaurant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, because the restaurant
                // property is non-null.
                if (__restaurant == null) {
                    throw IllegalArgumentException("Argument \"restaurant\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"restaurant\" is missing and does not have an android:defaultValue")
            }
            return ReservationFragmentArgs(__restaurant)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationFragmentArgs {
            val __restaurant : Restaurant?
            if (savedStateHandle.contains("restaurant")) {
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java) ||
                        Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    __restaurant = savedStateHandle.get<Any?>("restaurant") as Restaurant?
                } else {
                    throw UnsupportedOperationException(Restaurant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__restaurant == null) {
                    throw IllegalArgumentException("Argument \"restaurant\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"restaurant\" is missing and does not have an android:defaultValue")
            }
            return ReservationFragmentArgs(__restaurant)
        }
    }
}
