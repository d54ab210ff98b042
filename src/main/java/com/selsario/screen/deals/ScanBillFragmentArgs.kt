/*
 * Holds the one required Deal argument of the bill-scanning screen and moves it in and out of a
 * Bundle or SavedStateHandle under the key "deal". The two writer methods and the two companion
 * readers make the same runtime check on Deal: Parcelable is tried before Serializable, and a
 * class that is neither causes UnsupportedOperationException. The readers also reject a missing
 * key or a stored null with IllegalArgumentException, so any args object they return holds a
 * non-null deal.
 */
package com.selsario.screen.deals

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selsario.data.Deal
import java.io.Serializable

data class ScanBillFragmentArgs(
  val deal: Deal
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Because Parcelable is tested first, a Deal that implements both interfaces is always written
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
      result.putParcelable("deal", this.deal as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
      result.putSerializable("deal", this.deal as Serializable)
    } else {
      throw UnsupportedOperationException(Deal::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
      // The key matches the one fromSavedStateHandle reads, so writing here and reading there
      // gives back the same deal.
      result.set("deal", this.deal as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
      result.set("deal", this.deal as Serializable)
    } else {
      throw UnsupportedOperationException(Deal::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScanBillFragmentArgs {
      // The class loader is set before reading so the Bundle can rebuild an app-defined Deal
      // class.
      bundle.setClassLoader(ScanBillFragmentArgs::class.java.classLoader)
      val __deal : Deal?
      if (bundle.containsKey("deal")) {
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java) ||
            Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          // A value of another type stored under "deal" makes this cast throw ClassCastException.
          __deal = bundle.get("deal") as Deal?
          if (__deal == null) {
            throw IllegalArgumentException("Argument \"deal\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Deal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deal\" is missing and does not have an android:defaultValue")
      }
      return ScanBillFragmentArgs(__deal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScanBillFragmentArgs {
      val __deal : Deal?
      if (savedStateHandle.contains("deal")) {
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java) ||
            Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          // Unlike fromBundle, no class loader is set before this read.
          __deal = savedStateHandle.get<Deal?>("deal")
          if (__deal == null) {
            throw IllegalArgumentException("Argument \"deal\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Deal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deal\" is missing and does not have an android:defaultValue")
      }
      return ScanBillFragmentArgs(__deal)
    }
  }
}
