/*
 * Moves the post-creation screen's arguments between a typed object and a Bundle or
 * SavedStateHandle. Only type is required. gallery defaults to false, restaurant and post to null,
 * and stars to -1, and each from- method applies the same defaults when a key is absent. Object
 * values are stored as Parcelable when their class allows it, and as Serializable otherwise.
 */
package com.selsario.screen.post

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RestrictTo
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selsario.data.Post
import com.selsario.data.Restaurant
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CreatePostFragmentArgs(
  val type: Post.Type,
  val gallery: Boolean = false,
  val restaurant: Restaurant? = null,
  val stars: Int = -1,
  val post: Post? = null,
) : NavArgs {
  /**
   * Only type throws when its class is neither Parcelable nor Serializable. For restaurant and
   * post, such a class leaves the key out of the bundle, and reading then falls back to null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Post.Type::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Post.Type::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(Post.Type::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("gallery", this.gallery)
    if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
      // A null restaurant is still written, so the key exists and fromBundle reads back null.
      result.putParcelable("restaurant", this.restaurant as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
      result.putSerializable("restaurant", this.restaurant as Serializable?)
    }
    // stars is written even when it holds its default of -1.
    result.putInt("stars", this.stars)
    if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
      result.putParcelable("post", this.post as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
      result.putSerializable("post", this.post as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys, defaults and type checks, storing into a new
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Post.Type::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Post.Type::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(Post.Type::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("gallery", this.gallery)
    if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
      result.set("restaurant", this.restaurant as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
      result.set("restaurant", this.restaurant as Serializable?)
    }
    result.set("stars", this.stars)
    if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
      result.set("post", this.post as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
      result.set("post", this.post as Serializable?)
    }
    return result
  }

  companion object {
    /**
     * Reads the keys in declaration order. Only a missing or null type throws
     * IllegalArgumentException; each optional key falls back to its default when absent. For
     * example, a bundle holding only type and stars 4 yields gallery false, restaurant null, stars
     * 4 and post null.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatePostFragmentArgs {
      // Set before get so that parcelled app classes such as Post and Restaurant can be
      // unmarshalled.
      bundle.classLoader = CreatePostFragmentArgs::class.java.classLoader
      val __type : Post.Type
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(Post.Type::class.java) ||
            Serializable::class.java.isAssignableFrom(Post.Type::class.java)) {
          // The elvis operator turns a type that is present but null into an
          // IllegalArgumentException, apart from the missing-key case below.
          __type = bundle.get("type") as Post.Type?
              ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Post.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __gallery : Boolean
      if (bundle.containsKey("gallery")) {
        // getBoolean returns false for a key holding a non-boolean value, which matches the
        // absent-key default.
        __gallery = bundle.getBoolean("gallery")
      } else {
        __gallery = false
      }
      val __restaurant : Restaurant?
      if (bundle.containsKey("restaurant")) {
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java) ||
            Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
          // Unlike type, a stored null is accepted here and gives the same result as an absent
          // key.
          __restaurant = bundle.get("restaurant") as Restaurant?
        } else {
          throw UnsupportedOperationException(Restaurant::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __restaurant = null
      }
      val __stars : Int
      if (bundle.containsKey("stars")) {
        // getInt gives 0, not the -1 default, when the key holds a value that isn't an int.
        __stars = bundle.getInt("stars")
      } else {
        __stars = -1
      }
      val __post : Post?
      if (bundle.containsKey("post")) {
        if (Parcelable::class.java.isAssignableFrom(Post::class.java) ||
            Serializable::class.java.isAssignableFrom(Post::class.java)) {
          __post = bundle.get("post") as Post?
        } else {
          throw UnsupportedOperationException(Post::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __post = null
      }
      return CreatePostFragmentArgs(__type, __gallery, __restaurant, __stars, __post)
    }

    /**
     * Uses the same keys and defaults as fromBundle. A primitive key that is present but holds
     * null throws here, where the Bundle reader would yield false or 0. RestrictTo LIBRARY_GROUP
     * limits callers to the library group, and lint flags calls from outside it.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatePostFragmentArgs {
      val __type : Post.Type?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(Post.Type::class.java) ||
            Serializable::class.java.isAssignableFrom(Post.Type::class.java)) {
          __type = savedStateHandle.get<Post.Type?>("type")
        } else {
          throw UnsupportedOperationException(Post.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __gallery : Boolean?
      if (savedStateHandle.contains("gallery")) {
        // The map can hold null under this key, so a stored null is rejected on the next line
        // instead of falling back to false.
        __gallery = savedStateHandle["gallery"]
        if (__gallery == null) {
          throw IllegalArgumentException("Argument \"gallery\" of type boolean does not support null values")
        }
      } else {
        __gallery = false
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
      val __stars : Int?
      if (savedStateHandle.contains("stars")) {
        __stars = savedStateHandle["stars"]
        if (__stars == null) {
          throw IllegalArgumentException("Argument \"stars\" of type integer does not support null values")
        }
      } else {
        // An absent stars key gets the same -1 default as in fromBundle and the constructor.
        __stars = -1
      }
      val __post : Post?
      if (savedStateHandle.contains("post")) {
        if (Parcelable::class.java.isAssignableFrom(Post::class.java) ||
            Serializable::class.java.isAssignableFrom(Post::class.java)) {
          __post = savedStateHandle.get<Post?>("post")
        } else {
          throw UnsupportedOperationException(Post::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __post = null
      }
      return CreatePostFragmentArgs(__type, __gallery, __restaurant, __stars, __post)
    }
  }
}
