/*
 * Moves the restaurant and dish for the customization screen between a typed object and a Bundle
 * or SavedStateHandle. The to- methods write each value under the keys "restaurant" and "dish" and
 * try Parcelable storage before Serializable. The companion's from- methods read the same keys
 * back and reject a missing key or a null value. Writers and readers share these literal keys, so
 * renaming a key on one side alone makes every read fail with a missing-argument error.
 */
package com.selsario.screen.delivery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selsario.data.Dish
import com.selsario.data.Restaurant
import java.io.Serializable

/**
 * Arguments for the dish customization screen. Both restaurant and dish are required.
 */
data class DeliveryCustomizeFragmentArgs(
    val restaurant: Restaurant,
    val dish: Dish
) : NavArgs {
    /**
     * Builds a fresh Bundle for navigation. Each class is checked at run time against Parcelable
     * first, so a class that implements both interfaces is stored as a Parcelable. A class that
     * implements neither throws UnsupportedOperationException before any bundle is returned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.putParcelable("restaurant", this.restaurant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.putSerializable("restaurant", this.restaurant as Serializable)
        } else {
            throw UnsupportedOperationException(Restaurant::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Dish::class.java)) {
            result.putParcelable("dish", this.dish as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Dish::class.java)) {
            result.putSerializable("dish", this.dish as Serializable)
        } else {
            throw UnsupportedOperationException(Dish::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same type order, writing into a new
     * SavedStateHandle that fromSavedStateHandle can read back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.set("restaurant", this.restaurant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.set("restaurant", this.restaurant as Serializable)
        } else {
            throw UnsupportedOperationException(Restaurant::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Dish::class.java)) {
            result.set("dish", this.dish as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Dish::class.java)) {
            result.set("dish", this.dish as Serializable)
        } else {
            throw UnsupportedOperationException(Dish::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Reads restaurant first, then dish, so when both are missing only the restaurant is
         * reported. Each value passes three checks in turn: the key is present, the class is
         * Parcelable or Serializable, and the value is not null. The first failing check throws.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryCustomizeFragmentArgs {
            // Set before get so that parcelled Restaurant and Dish objects are unmarshalled with
            // this app's classes.
            bundle.setClassLoader(DeliveryCustomizeFragmentArgs::class.java.classLoader)
            val __restaurant : Restaurant?
            if (bundle.containsKey("restaurant")) {
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java) ||
                    Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    // If the key holds a value of another class, this cast throws
                    // ClassCastException rather than IllegalArgumentException.
                    __restaurant = bundle.get("restaurant") as Restaurant?
                } else {
                    throw UnsupportedOperationException(Restaurant::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds an explicit null is rejected here, apart from
                // the missing-key case.
                if (__restaurant == null) {
                    throw IllegalArgumentException("Argument \"restaurant\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"restaurant\" is missing and does not have an android:defaultValue")
            }
            val __dish : Dish?
            if (bundle.containsKey("dish")) {
                if (Parcelable::class.java.isAssignableFrom(Dish::class.java) ||
                    Serializable::class.java.isAssignableFrom(Dish::class.java)) {
                    __dish = bundle.get("dish") as Dish?
                } else {
                    throw UnsupportedOperationException(Dish::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dish == null) {
                    throw IllegalArgumentException("Argument \"dish\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dish\" is missing and does not have an android:defaultValue")
            }
            return DeliveryCustomizeFragmentArgs(__restaurant, __dish)
        }

        /**
         * Same read order and the same three checks as fromBundle, taking values from a
         * SavedStateHandle instead. No class loader is set here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryCustomizeFragmentArgs {
            val __restaurant : Restaurant?
            if (savedStateHandle.contains("restaurant")) {
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java) ||
                    Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    __restaurant = savedStateHandle.get<Restaurant?>("restaurant")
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
            val __dish : Dish?
            if (savedStateHandle.contains("dish")) {
                if (Parcelable::class.java.isAssignableFrom(Dish::class.java) ||
                    Serializable::class.java.isAssignableFrom(Dish::class.java)) {
                    __dish = savedStateHandle.get<Dish?>("dish")
                } else {
                    throw UnsupportedOperationException(Dish::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dish == null) {
                    throw IllegalArgumentException("Argument \"dish\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dish\" is missing and does not have an android:defaultValue")
            }
            return DeliveryCustomizeFragmentArgs(__restaurant, __dish)
        }
    }
}
