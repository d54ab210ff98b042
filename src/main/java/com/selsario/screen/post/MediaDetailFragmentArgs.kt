/*
 * Converts the media detail screen's single required RecommendedVideo argument between this data
 * class and the Bundle or SavedStateHandle forms used by navigation. Writing picks putParcelable
 * or putSerializable by checking, through reflection on the class, which interface
 * RecommendedVideo implements. Reading checks that the key is present and non-null, and throws
 * otherwise. The fromX functions are the inverses of the toX ones and use the same "video" key.
 */
package com.selsario.screen.post

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selsario.data.RecommendedVideo
import java.io.Serializable

data class MediaDetailFragmentArgs(
    val video: RecommendedVideo
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so the same branch runs on every
        // call; if RecommendedVideo implemented both interfaces, Parcelable would win because it
        // is tested first.
        if (Parcelable::class.java.isAssignableFrom(RecommendedVideo::class.java)) {
            result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecommendedVideo::class.java)) {
            result.putSerializable("video", this.video as Serializable)
        } else {
            // Reached only when RecommendedVideo implements neither interface, so every call fails
            // the same way rather than returning a partial Bundle.
            throw UnsupportedOperationException(RecommendedVideo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle, storing the same object under the same key in a SavedStateHandle
        // instead.
        if (Parcelable::class.java.isAssignableFrom(RecommendedVideo::class.java)) {
            result.set("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecommendedVideo::class.java)) {
            result.set("video", this.video as Serializable)
        } else {
            throw UnsupportedOperationException(RecommendedVideo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaDetailFragmentArgs {
            // The class loader is set before reading so that a Parcelable value can be rebuilt
            // with this app's classes.
            bundle.setClassLoader(MediaDetailFragmentArgs::class.java.classLoader)
            val __video : RecommendedVideo?
            if (bundle.containsKey("video")) {
                if (Parcelable::class.java.isAssignableFrom(RecommendedVideo::class.java) ||
                        Serializable::class.java.isAssignableFrom(RecommendedVideo::class.java)) {
                    __video = bundle.get("video") as RecommendedVideo?
                } else {
                    throw UnsupportedOperationException(RecommendedVideo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__video == null) {
                    throw IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue")
            }
            return MediaDetailFragmentArgs(__video)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MediaDetailFragmentArgs {
            val __video : RecommendedVideo?
            if (savedStateHandle.contains("video")) {
                if (Parcelable::class.java.isAssignableFrom(RecommendedVideo::class.java) ||
                        Serializable::class.java.isAssignableFrom(RecommendedVideo::class.java)) {
                    __video = savedStateHandle.get<RecommendedVideo?>("video")
                } else {
                    throw UnsupportedOperationException(RecommendedVideo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__video == null) {
                    throw IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue")
            }
            return MediaDetailFragmentArgs(__video)
        }
    }
}
