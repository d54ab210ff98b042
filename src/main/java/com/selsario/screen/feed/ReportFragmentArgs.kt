/*
 * Carries the three ids that name what is being reported, with -1 meaning absent. It converts them
 * to and from a Bundle and a SavedStateHandle under the keys postId, commentId and userId. A
 * missing key reads back as -1, so defaults survive a round trip. Only the SavedStateHandle reader
 * can meet a key stored with a null value, and it rejects that.
 */
package com.selsario.screen.feed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReportFragmentArgs(
  val postId: Int = -1,
  val commentId: Int = -1,
  val userId: Int = -1
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    // All three ints are written even when -1, so fromBundle finds the keys and reads back the
    // same values.
    __result.putInt("postId", this.postId)
    __result.putInt("commentId", this.commentId)
    __result.putInt("userId", this.userId)
    return __result
  }

  @Suppress("CanBeVal", "LocalVariableName")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("postId", this.postId)
    __result.set("commentId", this.commentId)
    __result.set("userId", this.userId)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportFragmentArgs {
      // Set before reading so any parcelled content is unmarshalled with this class's loader.
      bundle.setClassLoader(ReportFragmentArgs::class.java.classLoader)
      val __postId : Int
      if (bundle.containsKey("postId")) {
        __postId = bundle.getInt("postId")
      } else {
        __postId = -1
      }
      val __commentId : Int
      if (bundle.containsKey("commentId")) {
        __commentId = bundle.getInt("commentId")
      } else {
        __commentId = -1
      }
      val __userId : Int
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        __userId = -1
      }
      return ReportFragmentArgs(__postId, __commentId, __userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportFragmentArgs {
      val __postId : Int?
      if (savedStateHandle.contains("postId")) {
        // The handle can hold null under a present key, hence the nullable type and the check
        // below.
        __postId = savedStateHandle["postId"]
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" of type integer does not support null values")
        }
      } else {
        __postId = -1
      }
      val __commentId : Int?
      if (savedStateHandle.contains("commentId")) {
        __commentId = savedStateHandle["commentId"]
        if (__commentId == null) {
          throw IllegalArgumentException("Argument \"commentId\" of type integer does not support null values")
        }
      } else {
        __commentId = -1
      }
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        __userId = -1
      }
      // The earlier null checks smart-cast each Int? to Int, so the constructor accepts them.
      return ReportFragmentArgs(__postId, __commentId, __userId)
    }
  }
}
