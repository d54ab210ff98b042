/*
 * Holds the navigation arguments of the deal detail screen: a required integer deal id plus an
 * optional deal and transaction. Pairs of methods convert these arguments to and from a Bundle and
 * a SavedStateHandle. All four methods use the same keys, "dealId", "deal" and "dealTransaction".
 * For the two object arguments, each direction checks at run time whether the class implements
 * Parcelable or Serializable, then either picks the matching put call or rejects the type on read.
 */
package com.selsario.screen.deals

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.selsario.data.Deal
import com.selsario.data.DealTransaction

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class DealDetailFragmentArgs(
  val dealId: Int,
  val deal: Deal? = null,
  val dealTransaction: DealTransaction? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("dealId", this.dealId)
    // Parcelable is tested first, so a class that implements both types is stored as Parcelable.
    // If it implements neither, the key is left out, and fromBundle later reads the argument as
    // null.
    if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
      result.putParcelable("deal", this.deal as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
      result.putSerializable("deal", this.deal as Serializable?)
    }
    // The transaction follows the same order of checks and the same rule for a missing key as the
    // deal.
    if (Parcelable::class.java.isAssignableFrom(DealTransaction::class.java)) {
      result.putParcelable("dealTransaction", this.dealTransaction as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DealTransaction::class.java)) {
      result.putSerializable("dealTransaction", this.dealTransaction as Serializable?)
    }
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, so the two forms carry the same arguments.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dealId", this.dealId)
    if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
      result.set("deal", this.deal as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
      result.set("deal", this.deal as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(DealTransaction::class.java)) {
      result.set("dealTransaction", this.dealTransaction as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DealTransaction::class.java)) {
      result.set("dealTransaction", this.dealTransaction as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DealDetailFragmentArgs {
      // Without the class's own loader, the bundle may fail to unparcel the app's Deal and
      // DealTransaction classes.
      bundle.setClassLoader(DealDetailFragmentArgs::class.java.getClassLoader())
      var _arg_dealId : kotlin.Int
      // dealId has no default, so a bundle without it fails at once instead of producing arguments
      // with an invented id.
      if (bundle.containsKey("dealId")) {
        _arg_dealId = bundle.getInt("dealId")
      } else {
        throw IllegalArgumentException("Required argument \"dealId\" is missing and does not have an android:defaultValue")
      }

      var _arg_deal : Deal?
      if (bundle.containsKey("deal")) {
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java) ||
            Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          // The cast is checked at run time, so a value of another type under this key throws
          // ClassCastException.
          _arg_deal  = bundle.get("deal") as Deal?
        } else {
          throw UnsupportedOperationException(Deal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _arg_deal  = null
      }

      var _arg_dealTransaction : DealTransaction?
      if (bundle.containsKey("dealTransaction")) {
        if (Parcelable::class.java.isAssignableFrom(DealTransaction::class.java) ||
            Serializable::class.java.isAssignableFrom(DealTransaction::class.java)) {
          _arg_dealTransaction  = bundle.get("dealTransaction") as DealTransaction?
        } else {
          throw UnsupportedOperationException(DealTransaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _arg_dealTransaction  = null
      }
      return DealDetailFragmentArgs(_arg_dealId, _arg_deal, _arg_dealTransaction)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DealDetailFragmentArgs {
      // The handle's lookup returns a nullable value, so a key that exists but holds null is
      // rejected below, because dealId cannot be null.
      val _arg_dealId : kotlin.Int?
      if (savedStateHandle.contains("dealId")) {
        _arg_dealId = savedStateHandle["dealId"]
        if (_arg_dealId == null) {
          throw IllegalArgumentException("Argument \"dealId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dealId\" is missing and does not have an android:defaultValue")
      }

      var _arg_deal : Deal?
      if (savedStateHandle.contains("deal")) {
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java) ||
            Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          // The generic lookup takes Deal? as its type from the variable, and it does no cast
          // until the value is used.
          _arg_deal  = savedStateHandle["deal"]
        } else {
          throw UnsupportedOperationException(Deal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _arg_deal  = null
      }

      var _arg_dealTransaction : DealTransaction?
      if (savedStateHandle.contains("dealTransaction")) {
        if (Parcelable::class.java.isAssignableFrom(DealTransaction::class.java) ||
            Serializable::class.java.isAssignableFrom(DealTransaction::class.java)) {
          _arg_dealTransaction  = savedStateHandle["dealTransaction"]
        } else {
          throw UnsupportedOperationException(DealTransaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _arg_dealTransaction  = null
      }
      return DealDetailFragmentArgs(_arg_dealId, _arg_deal, _arg_dealTransaction)
    }
  }
}
