/*
 * Holds the three navigation arguments of the post-detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "postId", "post" and "comment". The pairs
 * toBundle/fromBundle and toSavedStateHandle/fromSavedStateHandle use the same keys, so a value
 * written by one is read back by the other. On reading, postId is required, a missing post becomes
 * null and a missing comment becomes false.
 */
package com.selsario.screen.post

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RestrictTo
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selsario.data.Post
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * postId has no default, so every caller must supply it, while post and comment may be left out.
 */
data class PostDetailFragmentArgs(
  val postId: Int,
  val post: Post? = null,
  val comment: Boolean = false,
) : NavArgs {
  /**
   * postId and comment are stored directly, but post is stored by checking at runtime which
   * interface Post implements; Parcelable is tried first, then Serializable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("postId", this.postId)
    // If Post implemented neither interface, no "post" entry would be written at all, and
    // fromBundle would then read the post back as null.
    if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
      result.putParcelable("post", this.post as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
      result.putSerializable("post", this.post as Serializable?)
    }
    result.putBoolean("comment", this.comment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("postId", this.postId)
    if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
      result.set("post", this.post as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
      result.set("post", this.post as Serializable?)
    }
    result.set("comment", this.comment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostDetailFragmentArgs {
      // The class loader must be set before any get call so that the bundle can rebuild Post with
      // this app's classes.
      bundle.classLoader = PostDetailFragmentArgs::class.java.classLoader
      val __postId : Int
      // An absent postId throws rather than falling back to getInt's default of 0.
      if (bundle.containsKey("postId")) {
        __postId = bundle.getInt("postId")
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      val __post : Post?
      if (bundle.containsKey("post")) {
        if (Parcelable::class.java.isAssignableFrom(Post::class.java) ||
            Serializable::class.java.isAssignableFrom(Post::class.java)) {
          // The "as" cast is checked, so a value of another type stored under "post" throws
          // ClassCastException here.
          __post = bundle.get("post") as Post?
        } else {
          throw UnsupportedOperationException(Post::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key gives null, which matches the constructor default.
        __post = null
      }
      val __comment : Boolean
      if (bundle.containsKey("comment")) {
        __comment = bundle.getBoolean("comment")
      } else {
        __comment = false
      }
      return PostDetailFragmentArgs(__postId, __post, __comment)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostDetailFragmentArgs {
      val __postId : Int?
      if (savedStateHandle.contains("postId")) {
        __postId = savedStateHandle["postId"]
        // The key exists but holds null, which an Int argument cannot take, so the call fails
        // instead of using a default.
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      val __post : Post?
      if (savedStateHandle.contains("post")) {
        if (Parcelable::class.java.isAssignableFrom(Post::class.java) ||
            Serializable::class.java.isAssignableFrom(Post::class.java)) {
          __post = savedStateHandle["post"]
        } else {
          throw UnsupportedOperationException(Post::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __post = null
      }
      val __comment : Boolean?
      if (savedStateHandle.contains("comment")) {
        __comment = savedStateHandle["comment"]
        if (__comment == null) {
          throw IllegalArgumentException("Argument \"comment\" of type boolean does not support null values")
        }
      } else {
        // An absent comment falls back to false, the same default that fromBundle and the
        // constructor use.
        __comment = false
      }
      return PostDetailFragmentArgs(__postId, __post, __comment)
    }
  }
}
