/*
 * Rebuilds the confirmation screen's single required argument, an Order, from a Bundle. fromBundle
 * throws IllegalArgumentException when the key is absent or holds null. It throws
 * UnsupportedOperationException when Order is neither Parcelable nor Serializable.
 */
package com.selsario.screen.delivery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsario.data.Order
import java.io.Serializable

data class DeliveryConfirmationFragmentArgs(
  val order: Order
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryConfirmationFragmentArgs {
      // The class loader must be set before get, so that a parcelled Order can be unmarshalled
      // with this app's classes.
      bundle.setClassLoader(DeliveryConfirmationFragmentArgs::class.java.classLoader)
      val __order : Order?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
            Serializable::class.java.isAssignableFrom(Order::class.java)) {
          __order = bundle.get("order") as Order?
          if (__order == null) {
            throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Order::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return DeliveryConfirmationFragmentArgs(__order)
    }
  }
}
