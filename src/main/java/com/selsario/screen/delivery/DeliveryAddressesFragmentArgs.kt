/*
 * Holds the screen's single optional restaurant argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "restaurant". When writing, the Restaurant class is checked for
 * Parcelable first and then Serializable; if it is neither, nothing is stored. When reading, a
 * missing key gives null. A present key with a Restaurant class that is neither type throws
 * UnsupportedOperationException.
 */
package com.selsario.screen.delivery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DeliveryAddressesFragmentArgs(
    val restaurant: com.selsario.data.Restaurant? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the value, so a null restaurant is still written
        // under the key. fromBundle then finds the key and reads it back as null.
        if (Parcelable::class.java.isAssignableFrom(com.selsario.data.Restaurant::class.java)) {
            result.putParcelable("restaurant", this.restaurant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(com.selsario.data.Restaurant::class.java)) {
            result.putSerializable("restaurant", this.restaurant as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same class-based choice as toBundle, so both forms hold the same key.
        if (Parcelable::class.java.isAssignableFrom(com.selsario.data.Restaurant::class.java)) {
            result.set("restaurant", this.restaurant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(com.selsario.data.Restaurant::class.java)) {
            result.set("restaurant", this.restaurant as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryAddressesFragmentArgs {
            // The class loader is set so that a parcelled Restaurant can be rebuilt with this
            // app's classes when the bundle is read.
            bundle.classLoader = DeliveryAddressesFragmentArgs::class.java.classLoader
            val __restaurant : com.selsario.data.Restaurant?
            if (bundle.containsKey("restaurant")) {
                if (Parcelable::class.java.isAssignableFrom(com.selsario.data.Restaurant::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.selsario.data.Restaurant::class.java)) {
                    // The stored object is cast to Restaurant?, so a value of some other type
                    // under this key causes a ClassCastException.
                    __restaurant = bundle.get("restaurant") as com.selsario.data.Restaurant?
                } else {
                    throw UnsupportedOperationException(com.selsario.data.Restaurant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives the same null as the constructor default.
                __restaurant = null
            }
            return DeliveryAddressesFragmentArgs(__restaurant)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryAddressesFragmentArgs {
            val __restaurant : com.selsario.data.Restaurant?
            if (savedStateHandle.contains("restaurant")) {
                if (Parcelable::class.java.isAssignableFrom(com.selsario.data.Restaurant::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.selsario.data.Restaurant::class.java)) {
                    // Unlike fromBundle, there is no explicit cast or class loader setup, because
                    // the handle returns the object as it was stored.
                    __restaurant = savedStateHandle.get<com.selsario.data.Restaurant?>("restaurant")
                } else {
                    throw UnsupportedOperationException(com.selsario.data.Restaurant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __restaurant = null
            }
            return DeliveryAddressesFragmentArgs(__restaurant)
        }
    }
}
