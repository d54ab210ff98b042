/*
 * Reads the required integer orderId from a navigation Bundle and throws IllegalArgumentException
 * when the key is absent.
 */
package com.selsario.screen.orders

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrderDetailFragmentArgs(
    val orderId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            bundle.classLoader = OrderDetailFragmentArgs::class.java.classLoader
            val __orderId : Int
            if (bundle.containsKey("orderId")) {
                // getInt returns 0 when the key holds a value that isn't an int, so only a missing
                // key is caught.
                __orderId = bundle.getInt("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return OrderDetailFragmentArgs(__orderId)
        }
    }
}
