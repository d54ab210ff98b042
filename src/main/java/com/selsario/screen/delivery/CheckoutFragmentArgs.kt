/*
 * Converts the checkout screen's single navigation argument between a typed value and either a
 * Bundle or a SavedStateHandle. The argument is a required, non-null String stored under the key
 * "totalPriceWithCurrency". toBundle and toSavedStateHandle write the value under that key, and
 * fromBundle and fromSavedStateHandle read it back, so the key must be the same in all four.
 */
package com.selsario.screen.delivery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CheckoutFragmentArgs(
  val totalPriceWithCurrency: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("totalPriceWithCurrency", this.totalPriceWithCurrency)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("totalPriceWithCurrency", this.totalPriceWithCurrency)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
      // Sets the loader used to unmarshal the Bundle's contents before anything is read from it.
      bundle.classLoader = CheckoutFragmentArgs::class.java.classLoader
      val __totalPriceWithCurrency : String?
      if (bundle.containsKey("totalPriceWithCurrency")) {
        __totalPriceWithCurrency = bundle.getString("totalPriceWithCurrency")
        // A present key holding null and an absent key both throw IllegalArgumentException, each
        // with its own message, so a caller can never get a null price.
        if (__totalPriceWithCurrency == null) {
          throw IllegalArgumentException("Argument \"totalPriceWithCurrency\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"totalPriceWithCurrency\" is missing and does not have an android:defaultValue")
      }
      return CheckoutFragmentArgs(__totalPriceWithCurrency)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckoutFragmentArgs {
      val __totalPriceWithCurrency : String?
      if (savedStateHandle.contains("totalPriceWithCurrency")) {
        // Runs the same checks as fromBundle: a missing key and a stored null each throw.
        __totalPriceWithCurrency = savedStateHandle["totalPriceWithCurrency"]
        if (__totalPriceWithCurrency == null) {
          throw IllegalArgumentException("Argument \"totalPriceWithCurrency\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"totalPriceWithCurrency\" is missing and does not have an android:defaultValue")
      }
      return CheckoutFragmentArgs(__totalPriceWithCurrency)
    }
  }
}
