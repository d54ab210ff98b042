/*
 * Holds the navigation arguments for the phone edit screen: one boolean, shouldSave, which
 * defaults to false. It writes and reads that value through a Bundle or a SavedStateHandle, using
 * the same "shouldSave" key both ways. On either read path a missing key gives false.
 */
package com.selsario.screen.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileEditPhoneFragmentArgs(
    val shouldSave: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("shouldSave", this.shouldSave)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("shouldSave", this.shouldSave)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileEditPhoneFragmentArgs {
            // The bundle's class loader is pointed at this class's loader before any values are
            // read from it.
            bundle.classLoader = ProfileEditPhoneFragmentArgs::class.java.classLoader
            val __shouldSave : Boolean
            if (bundle.containsKey("shouldSave")) {
                __shouldSave = bundle.getBoolean("shouldSave")
            } else {
                __shouldSave = false
            }
            return ProfileEditPhoneFragmentArgs(__shouldSave)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileEditPhoneFragmentArgs {
            val __shouldSave : Boolean?
            if (savedStateHandle.contains("shouldSave")) {
                __shouldSave = savedStateHandle["shouldSave"]
                // A key that is present but holds null throws an error here. A key that is absent
                // falls back to false instead.
                if (__shouldSave == null) {
                    throw IllegalArgumentException("Argument \"shouldSave\" of type boolean does not support null values")
                }
            } else {
                __shouldSave = false
            }
            return ProfileEditPhoneFragmentArgs(__shouldSave)
        }
    }
}
