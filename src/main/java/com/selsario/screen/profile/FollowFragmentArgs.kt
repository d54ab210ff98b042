/*
 * Converts the follow screen's two navigation arguments between this data class and the Bundle and
 * SavedStateHandle forms, using the keys "type" and "userId". toBundle and toSavedStateHandle
 * write both keys, and fromBundle and fromSavedStateHandle read them back, so the key strings must
 * stay identical in all four methods. "type" is required and non-null, while a missing "userId"
 * falls back to -1. How "type" is stored is decided by reflection on every call: Parcelable if
 * FollowViewModel.Type implements it, otherwise Serializable, otherwise an exception.
 */
package com.selsario.screen.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The -1 default for userId is the same value that both readers use when the "userId" key is
 * absent, so omitting it on either side gives the same result.
 */
data class FollowFragmentArgs(
  val type: FollowViewModel.Type,
  val userId: Int = -1
) :
    NavArgs {
  /**
   * Parcelable is checked before Serializable, so a type implementing both is written with
   * putParcelable; every Kotlin enum class is Serializable through java.lang.Enum and takes the
   * second branch.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(FollowViewModel.Type::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FollowViewModel.Type::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      // Thrown only when FollowViewModel.Type implements neither interface, before anything
      // reaches the bundle.
      throw UnsupportedOperationException(FollowViewModel.Type::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("userId", this.userId)
    return result
  }

  /**
   * Uses the same Parcelable-then-Serializable order as toBundle, but the values go into a new
   * SavedStateHandle through set.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FollowViewModel.Type::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FollowViewModel.Type::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(FollowViewModel.Type::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FollowFragmentArgs {
      // The class loader is set first so that a Parcelable "type" of an app class can be
      // unmarshalled when bundle.get reads it.
      bundle.classLoader = FollowFragmentArgs::class.java.classLoader
      val __type : FollowViewModel.Type?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(FollowViewModel.Type::class.java) ||
            Serializable::class.java.isAssignableFrom(FollowViewModel.Type::class.java)) {
          // bundle.get returns the raw stored value, which is cast to the nullable type so that a
          // stored null reaches the explicit check below.
          __type = bundle.get("type") as FollowViewModel.Type?
        } else {
          throw UnsupportedOperationException(FollowViewModel.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing "type" key is rejected because this argument has no fallback, unlike "userId".
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __userId : Int
      if (bundle.containsKey("userId")) {
        // If the key holds null or a non-Int value, getInt returns its default of 0, not -1.
        __userId = bundle.getInt("userId")
      } else {
        __userId = -1
      }
      return FollowFragmentArgs(type = __type, userId = __userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FollowFragmentArgs {
      val __type : FollowViewModel.Type?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(FollowViewModel.Type::class.java) ||
            Serializable::class.java.isAssignableFrom(FollowViewModel.Type::class.java)) {
          __type = savedStateHandle.get<FollowViewModel.Type?>("type")
        } else {
          throw UnsupportedOperationException(FollowViewModel.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __userId : Int
      if (savedStateHandle.contains("userId")) {
        // Unlike the Bundle reader, a "userId" key that is present but holds null throws here
        // instead of yielding a number.
        __userId = savedStateHandle["userId"] ?: throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
      } else {
        __userId = -1
      }
      return FollowFragmentArgs(type = __type, userId = __userId)
    }
  }
}
