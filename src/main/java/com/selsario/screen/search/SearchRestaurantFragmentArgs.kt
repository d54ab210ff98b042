/*
 * Carries the three navigation arguments of the restaurant search screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys listingType, searchedWord and category. The
 * to-methods write every field. The from-methods read each key back and fall back to LIST, null
 * and null when a key is absent, so a round trip returns an equal data class. For example,
 * SearchRestaurantFragmentArgs(searchedWord = "pizza").toBundle() passed to fromBundle gives
 * listingType LIST, searchedWord "pizza" and category null. A listingType key that is present but
 * holds null is rejected rather than defaulted.
 */
package com.selsario.screen.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selsario.screen.base.PagedSearchViewModel
import java.io.Serializable

/**
 * The defaults here match the fallbacks in fromBundle and fromSavedStateHandle, so a missing key
 * and an omitted constructor argument give the same value.
 */
data class SearchRestaurantFragmentArgs(
    val listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
    val searchedWord: String? = null,
    val category: String? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage form of listingType is chosen from its class at runtime, Parcelable before
        // Serializable; if ListingType were neither, the key would be left out and reading it back
        // would yield LIST.
        if (Parcelable::class.java.isAssignableFrom(PagedSearchViewModel.ListingType::class.java)) {
            result.putParcelable("listingType", this.listingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PagedSearchViewModel.ListingType::class.java)) {
            result.putSerializable("listingType", this.listingType as Serializable)
        }
        // Both strings are written even when null, so their keys exist and fromBundle reads back
        // null through its present-key branch; the result equals the absent-key fallback either
        // way.
        result.putString("searchedWord", this.searchedWord)
        result.putString("category", this.category)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PagedSearchViewModel.ListingType::class.java)) {
            result.set("listingType", this.listingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PagedSearchViewModel.ListingType::class.java)) {
            result.set("listingType", this.listingType as Serializable)
        }
        result.set("searchedWord", this.searchedWord)
        result.set("category", this.category)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchRestaurantFragmentArgs {
            // Setting the class loader before reading lets the bundle resolve the ListingType
            // class when it restores a Parcelable or Serializable value.
            bundle.classLoader = SearchRestaurantFragmentArgs::class.java.classLoader
            val __listingType : PagedSearchViewModel.ListingType?
            if (bundle.containsKey("listingType")) {
                if (Parcelable::class.java.isAssignableFrom(PagedSearchViewModel.ListingType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PagedSearchViewModel.ListingType::class.java)) {
                    // The value is cast whichever of the two forms it was stored in; a stored null
                    // fails here with IllegalArgumentException instead of becoming LIST.
                    __listingType = bundle.get("listingType") as PagedSearchViewModel.ListingType?
                    if (__listingType == null) {
                        throw IllegalArgumentException("Argument \"listingType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Reached only when the key exists and ListingType implements neither
                    // interface.
                    throw UnsupportedOperationException(PagedSearchViewModel.ListingType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __listingType = PagedSearchViewModel.ListingType.LIST
            }
            val __searchedWord : String?
            if (bundle.containsKey("searchedWord")) {
                __searchedWord = bundle.getString("searchedWord")
            } else {
                __searchedWord = null
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
            } else {
                __category = null
            }
            return SearchRestaurantFragmentArgs(__listingType, __searchedWord, __category)
        }

        /**
         * Applies the same rules as fromBundle to the same keys: an absent listingType gives LIST,
         * a null one throws, and absent strings give null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchRestaurantFragmentArgs {
            val __listingType : PagedSearchViewModel.ListingType?
            if (savedStateHandle.contains("listingType")) {
                if (Parcelable::class.java.isAssignableFrom(PagedSearchViewModel.ListingType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PagedSearchViewModel.ListingType::class.java)) {
                    __listingType = savedStateHandle.get<PagedSearchViewModel.ListingType?>("listingType")
                    if (__listingType == null) {
                        throw IllegalArgumentException("Argument \"listingType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PagedSearchViewModel.ListingType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __listingType = PagedSearchViewModel.ListingType.LIST
            }
            val __searchedWord : String?
            if (savedStateHandle.contains("searchedWord")) {
                __searchedWord = savedStateHandle.get<String?>("searchedWord")
            } else {
                __searchedWord = null
            }
            val __category : String?
            if (savedStateHandle.contains("category")) {
                __category = savedStateHandle.get<String?>("category")
            } else {
                __category = null
            }
            return SearchRestaurantFragmentArgs(__listingType, __searchedWord, __category)
        }
    }
}
