/*
 * Carries the navigation arguments of the comments detail screen, a required post id and an
 * optional comment flag defaulting to false. It converts them both ways between a Bundle and a
 * SavedStateHandle. The conversions use the same "postId" and "comment" keys in both directions,
 * so renaming one key means changing all four methods.
 */
package com.selsario.screen.post

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommentsDetailFragmentArgs(
    val postId: Int,
    val comment: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("postId", this.postId)
        result.putBoolean("comment", this.comment)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("postId", this.postId)
        result.set("comment", this.comment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentsDetailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CommentsDetailFragmentArgs::class.java.classLoader
            val __postId : Int
            // postId has no default, so a bundle without it fails with IllegalArgumentException
            // instead of yielding a zero id.
            if (bundle.containsKey("postId")) {
                __postId = bundle.getInt("postId")
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            val __comment : Boolean
            // A missing comment key falls back to false, matching the constructor default.
            if (bundle.containsKey("comment")) {
                __comment = bundle.getBoolean("comment")
            } else {
                __comment = false
            }
            return CommentsDetailFragmentArgs(__postId, __comment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommentsDetailFragmentArgs {
            val __postId : Int?
            if (savedStateHandle.contains("postId")) {
                // The handle can hold a key mapped to null, so presence alone is not enough and
                // the value is checked for null separately.
                __postId = savedStateHandle["postId"]
                if (__postId == null) {
                    throw IllegalArgumentException("Argument \"postId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            val __comment : Boolean?
            if (savedStateHandle.contains("comment")) {
                __comment = savedStateHandle["comment"]
                if (__comment == null) {
                    throw IllegalArgumentException("Argument \"comment\" of type boolean does not support null values")
                }
            } else {
                // As with the Bundle path, an absent comment key gives false, while a present null
                // value throws.
                __comment = false
            }
            return CommentsDetailFragmentArgs(__postId, __comment)
        }
    }
}
