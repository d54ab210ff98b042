/*
 * Holds the arguments of a navigation destination, a required Deal and an optional
 * DealTransaction, and turns them into a Bundle or SavedStateHandle under the keys "deal" and
 * "dealTransaction", and back again. toBundle and toSavedStateHandle write the values, and the
 * companion's fromBundle and fromSavedStateHandle read them back, so the keys and type checks on
 * both sides must stay in step. Each conversion checks at run time whether Deal and
 * DealTransaction implement Parcelable or Serializable, and tries Parcelable first. A Deal type
 * that implements neither raises UnsupportedOperationException.
 */
package com.selsario.screen.deals

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import java.io.Serializable

/**
 * dealTransaction defaults to null, the same value the readers produce when its key is absent.
 */
data class DealClaimedFragmentArgs(
  val deal: Deal,
  val dealTransaction: DealTransaction? = null
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a type that implements both is stored with
   * putParcelable.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
      // The cast cannot fail here because the check above has already shown that Deal implements
      // Parcelable.
      result.putParcelable("deal", this.deal as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
      result.putSerializable("deal", this.deal as Serializable)
    } else {
      throw UnsupportedOperationException(Deal::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike deal, no branch here throws, so a DealTransaction type that implements neither
    // interface leaves the key unwritten.
    if (Parcelable::class.java.isAssignableFrom(DealTransaction::class.java)) {
      // A null dealTransaction is still written, so the key is present and the reader takes its
      // containsKey branch and gets null.
      result.putParcelable("dealTransaction", this.dealTransaction as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DealTransaction::class.java)) {
      result.putSerializable("dealTransaction", this.dealTransaction as Serializable?)
    }
    return result
  }

  /**
   * Uses the same keys and type order as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
      result.set("deal", this.deal as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
      result.set("deal", this.deal as Serializable)
    } else {
      throw UnsupportedOperationException(Deal::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(DealTransaction::class.java)) {
      result.set("dealTransaction", this.dealTransaction as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DealTransaction::class.java)) {
      result.set("dealTransaction", this.dealTransaction as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DealClaimedFragmentArgs {
      // The Bundle needs the app's class loader to unparcel Deal and DealTransaction; without it,
      // unparcelling custom classes can fail.
      bundle.setClassLoader(DealClaimedFragmentArgs::class.java.classLoader)
      val __deal : Deal?
      if (bundle.containsKey("deal")) {
        // Either interface is accepted because the stored value is read back as whatever was put
        // in; the cast then checks its actual type.
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java) ||
            Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          // The cast throws ClassCastException if the key holds a value of another type.
          __deal = bundle.get("deal") as Deal?
        } else {
          throw UnsupportedOperationException(Deal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected because the constructor's deal is
        // non-null.
        if (__deal == null) {
          throw IllegalArgumentException("Argument \"deal\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing deal is an error, while a missing dealTransaction falls back to null below.
        throw IllegalArgumentException("Required argument \"deal\" is missing and does not have an android:defaultValue")
      }
      val __dealTransaction : DealTransaction?
      if (bundle.containsKey("dealTransaction")) {
        if (Parcelable::class.java.isAssignableFrom(DealTransaction::class.java) ||
            Serializable::class.java.isAssignableFrom(DealTransaction::class.java)) {
          __dealTransaction = bundle.get("dealTransaction") as DealTransaction?
        } else {
          throw UnsupportedOperationException(DealTransaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __dealTransaction = null
      }
      return DealClaimedFragmentArgs(__deal, __dealTransaction)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DealClaimedFragmentArgs {
      // Runs the same checks in the same order as fromBundle, but reads through contains and get.
      val __deal : Deal?
      if (savedStateHandle.contains("deal")) {
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java) ||
            Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          __deal = savedStateHandle.get<Deal?>("deal")
        } else {
          throw UnsupportedOperationException(Deal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Rejects a stored null for the same reason as fromBundle: deal is non-null in the
        // constructor.
        if (__deal == null) {
          throw IllegalArgumentException("Argument \"deal\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deal\" is missing and does not have an android:defaultValue")
      }
      val __dealTransaction : DealTransaction?
      if (savedStateHandle.contains("dealTransaction")) {
        if (Parcelable::class.java.isAssignableFrom(DealTransaction::class.java) ||
            Serializable::class.java.isAssignableFrom(DealTransaction::class.java)) {
          __dealTransaction = savedStateHandle.get<DealTransaction?>("dealTransaction")
        } else {
          throw UnsupportedOperationException(DealTransaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __dealTransaction = null
      }
      return DealClaimedFragmentArgs(__deal, __dealTransaction)
    }
  }
}
