/*
 * Carries the search screen's two navigation arguments, a Tag and an optional searched word, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "tag" and
 * "searchedWord". Writers and readers depend on these same keys. A missing tag reads back as
 * Tag.NONE, and a missing word reads back as null.
 */
package com.selsario.screen.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selsario.screen.search.SearchInputViewModel.Tag
import java.io.Serializable

data class SearchInputFragmentArgs(
    val tag: Tag = Tag.NONE, val searchedWord: String? = null
) : NavArgs {
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The tag is stored as Parcelable if Tag implements it, otherwise as Serializable; if it
        // implements neither, no "tag" entry is written, so reading back yields Tag.NONE.
        if (Parcelable::class.java.isAssignableFrom(Tag::class.java)) {
            result["tag"] = this.tag as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Tag::class.java)) {
            result["tag"] = this.tag as Serializable
        }

        // A null word is still written, so the key exists and reads back as null.
        result["searchedWord"] = this.searchedWord
        return result
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Tag::class.java)) {
            result.putParcelable("tag", this.tag as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tag::class.java)) {
            result.putSerializable("tag", this.tag as Serializable)
        }

        result.putString("searchedWord", this.searchedWord)
        return result
    }

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchInputFragmentArgs {
            val tag: Tag
            // Only a present key is checked: a stored null tag throws, while an absent key falls
            // back to NONE.
            if (savedStateHandle.contains("tag")) {
                if (!Parcelable::class.java.isAssignableFrom(Tag::class.java) && !Serializable::class.java.isAssignableFrom(
                        Tag::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Tag::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                tag = savedStateHandle.get<Tag>("tag") ?: throw IllegalArgumentException(
                    "Argument \"tag\" is marked as non-null but was passed a null value"
                )
            } else {
                tag = Tag.NONE
            }

            return SearchInputFragmentArgs(
                tag,
                if (savedStateHandle.contains("searchedWord")) savedStateHandle.get<String>("searchedWord") else null)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchInputFragmentArgs {
            // Sets the class loader so that a Parcelable tag can be rebuilt with this app's
            // classes when the Bundle is unpacked.
            bundle.setClassLoader(SearchInputFragmentArgs::class.java.classLoader)
            val tag: Tag
            if (bundle.containsKey("tag")) {
                if (!Parcelable::class.java.isAssignableFrom(Tag::class.java) && !Serializable::class.java.isAssignableFrom(
                        Tag::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Tag::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                tag = bundle["tag"] as Tag? ?: throw IllegalArgumentException(
                    "Argument \"tag\" is marked as non-null but was passed a null value."
                )
            } else {
                tag = Tag.NONE
            }

            // Example: if Tag is Parcelable or Serializable, toBundle on (NONE, "cat") gives a
            // Bundle for which fromBundle returns (NONE, "cat"); an empty Bundle returns (NONE,
            // null).
            return SearchInputFragmentArgs(
                tag,
                if (bundle.containsKey("searchedWord")) bundle.getString("searchedWord") else null)
        }
    }
}
