/*
 * Carries the three navigation arguments for the email-edit screen: the current email, a new email
 * and a save flag. The values move between this data class and either an Android Bundle or a
 * SavedStateHandle under the fixed keys "email", "newEmail" and "shouldSave". The from-methods
 * read the same keys the to-methods write, so a round trip gives back equal values. A missing key
 * falls back to the same default the constructor uses.
 */
package com.selsario.screen.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileEditEmailFragmentArgs(
    val email: String? = null,
    val newEmail: String? = null,
    val shouldSave: Boolean = false
) : NavArgs {
    /**
     * Writes all three keys even when the emails are null, so fromBundle finds the keys present
     * and reads back null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("newEmail", this.newEmail)
        result.putBoolean("shouldSave", this.shouldSave)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        result.set("newEmail", this.newEmail)
        result.set("shouldSave", this.shouldSave)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileEditEmailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ProfileEditEmailFragmentArgs::class.java.classLoader
               val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                __email = null
            }
               val __newEmail : String?
            if (bundle.containsKey("newEmail")) {
                __newEmail = bundle.getString("newEmail")
            } else {
                __newEmail = null
            }
               val __shouldSave : Boolean
            // A missing key yields false, which matches the constructor default.
            if (bundle.containsKey("shouldSave")) {
                __shouldSave = bundle.getBoolean("shouldSave")
            } else {
                __shouldSave = false
            }
            return ProfileEditEmailFragmentArgs(__email, __newEmail, __shouldSave)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileEditEmailFragmentArgs {
               val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
            } else {
                __email = null
            }
               val __newEmail : String?
            if (savedStateHandle.contains("newEmail")) {
                __newEmail = savedStateHandle["newEmail"]
            } else {
                __newEmail = null
            }
               // This is nullable because reading from SavedStateHandle can give null. A key that
               // is present but holds null is rejected here instead of defaulting to false.
               val __shouldSave : Boolean?
            if (savedStateHandle.contains("shouldSave")) {
                __shouldSave = savedStateHandle["shouldSave"]
                if (__shouldSave == null) {
                    throw IllegalArgumentException("Argument \"shouldSave\" of type boolean does not support null values")
                }
            } else {
                __shouldSave = false
            }
            return ProfileEditEmailFragmentArgs(__email, __newEmail, __shouldSave)
        }
    }
}
