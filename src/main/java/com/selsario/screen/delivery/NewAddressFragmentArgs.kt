/*
 * Carries the optional Restaurant argument for the new-address screen and converts it to and from
 * a Bundle or SavedStateHandle under the single key "restaurant". The writing methods pick the
 * Parcelable or Serializable form by checking Restaurant's class at runtime, and the reading
 * methods accept either form. A missing key reads back as a null restaurant, so a round trip
 * through either container gives back equal args.
 */
package com.selsario.screen.delivery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selsario.data.Restaurant
import java.io.Serializable

/**
 * Restaurant defaults to null, so args built with no parameters equal those read from a container
 * that lacks the key.
 */
data class NewAddressFragmentArgs(
    val restaurant: Restaurant? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Restaurant implementing both interfaces is stored as a
        // Parcelable; if it implements neither, nothing is written and fromBundle later reads
        // null.
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.putParcelable("restaurant", this.restaurant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.putSerializable("restaurant", this.restaurant as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same check order as toBundle, so both containers hold the value in the same
        // form.
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.set("restaurant", this.restaurant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.set("restaurant", this.restaurant as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewAddressFragmentArgs {
            // Setting the class loader before any read lets the bundle rebuild Restaurant from its
            // parcelled form using this app's classes.
            bundle.classLoader = NewAddressFragmentArgs::class.java.classLoader
            val __restaurant : Restaurant?
            if (bundle.containsKey("restaurant")) {
                // This check runs only when the key is present, so a Restaurant that is neither
                // Parcelable nor Serializable fails with UnsupportedOperationException rather than
                // quietly giving null.
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java) ||
                    Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    __restaurant = bundle.get("restaurant") as Restaurant?
                } else {
                    throw UnsupportedOperationException(Restaurant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __restaurant = null
            }
            return NewAddressFragmentArgs(__restaurant)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewAddressFragmentArgs {
            val __restaurant : Restaurant?
            if (savedStateHandle.contains("restaurant")) {
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java) ||
                    Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    __restaurant = savedStateHandle.get<Restaurant?>("restaurant")
                } else {
                    throw UnsupportedOperationException(Restaurant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __restaurant = null
            }
            return NewAddressFragmentArgs(__restaurant)
        }
    }
}
