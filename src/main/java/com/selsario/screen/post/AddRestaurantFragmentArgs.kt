/*
 * Carries the two arguments of the add-restaurant screen, a post type and an optional restaurant,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "type" and
 * "restaurant". A runtime class check decides how each value is stored: as Parcelable if its class
 * implements that, otherwise as Serializable. The readers fall back to the constructor defaults
 * when a key is missing, so an empty Bundle yields type UNKNOWN and a null restaurant.
 */
package com.selsario.screen.post

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selsario.data.Post
import com.selsario.data.Restaurant
import java.io.Serializable

/**
 * As a data class, equality compares both fields, so two argument sets with the same type and
 * restaurant are equal.
 */
data class AddRestaurantFragmentArgs(
  val type: Post.Type = Post.Type.UNKNOWN,
  val restaurant: Restaurant? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is written with
    // putParcelable. If it implements neither, no entry is written, and fromBundle later falls
    // back to UNKNOWN.
    if (Parcelable::class.java.isAssignableFrom(Post.Type::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Post.Type::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
      // A null restaurant is still written under its key, so the key is present with a null value,
      // and fromBundle reads it back as null.
      result.putParcelable("restaurant", this.restaurant as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
      result.putSerializable("restaurant", this.restaurant as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-first choice, for code that reads
   * arguments through a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Post.Type::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Post.Type::class.java)) {
      result.set("type", this.type as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
      result.set("restaurant", this.restaurant as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
      result.set("restaurant", this.restaurant as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddRestaurantFragmentArgs {
      // Sets the class loader before any get, so app classes stored as Parcelable can be
      // unmarshalled from the Bundle.
      bundle.classLoader = AddRestaurantFragmentArgs::class.java.classLoader
      val __type : Post.Type
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(Post.Type::class.java) ||
            Serializable::class.java.isAssignableFrom(Post.Type::class.java)) {
          // A present but null type is rejected, unlike a missing key. For example, a Bundle
          // holding "type" = null throws IllegalArgumentException, while an empty Bundle gives
          // UNKNOWN.
          __type = bundle.get("type") as Post.Type?
              ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Post.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = Post.Type.UNKNOWN
      }
      val __restaurant : Restaurant?
      if (bundle.containsKey("restaurant")) {
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java) ||
            Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
          // There is no null check here because the restaurant is optional, so a stored null stays
          // null.
          __restaurant = bundle.get("restaurant") as Restaurant?
        } else {
          throw UnsupportedOperationException(Restaurant::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __restaurant = null
      }
      return AddRestaurantFragmentArgs(__type, __restaurant)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddRestaurantFragmentArgs {
      val __type : Post.Type?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(Post.Type::class.java) ||
            Serializable::class.java.isAssignableFrom(Post.Type::class.java)) {
          // Follows the same rule as fromBundle: a stored null type throws, and a missing key
          // falls through to UNKNOWN.
          __type = savedStateHandle.get<Post.Type?>("type")
              ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(Post.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = Post.Type.UNKNOWN
      }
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
      return AddRestaurantFragmentArgs(__type, __restaurant)
    }
  }
}
