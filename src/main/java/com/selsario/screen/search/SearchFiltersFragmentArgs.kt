/*
 * Carries one required Filters value as a navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "filters". toBundle and toSavedStateHandle store it as
 * Parcelable when Filters implements that, else as Serializable, else they throw. fromBundle and
 * fromSavedStateHandle read the same key back, so the writers and readers must keep the key in
 * step. Reading fails with IllegalArgumentException when the key is absent or maps to null,
 * because the argument has no default value.
 */
package com.selsario.screen.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SearchFiltersFragmentArgs(
    val filters: SearchFiltersViewModel.Filters
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime value, so the same branch runs on
        // every call, and Parcelable wins when Filters implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(SearchFiltersViewModel.Filters::class.java)) {
            val filtersParcelable = this.filters
            result.putParcelable("filters", filtersParcelable as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchFiltersViewModel.Filters::class.java)) {
            val filtersSerializable = this.filters
            result.putSerializable("filters", filtersSerializable as Serializable)
        } else {
            // Reached only when Filters implements neither interface, and then nothing is put into
            // the bundle.
            throw UnsupportedOperationException(
                SearchFiltersViewModel.Filters::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and branch order, so fromSavedStateHandle can read back
     * what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SearchFiltersViewModel.Filters::class.java)) {
            val filtersParcelable = this.filters
            result.set("filters", filtersParcelable as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchFiltersViewModel.Filters::class.java)) {
            val filtersSerializable = this.filters
            result.set("filters", filtersSerializable as Serializable)
        } else {
            throw UnsupportedOperationException(
                SearchFiltersViewModel.Filters::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFiltersFragmentArgs {
            // Sets the bundle's class loader to this class's loader so the stored Filters object
            // can be restored as its own class when read.
            bundle.classLoader = SearchFiltersFragmentArgs::class.java.classLoader
            val __filters : SearchFiltersViewModel.Filters?
            if (bundle.containsKey("filters")) {
                if (Parcelable::class.java.isAssignableFrom(SearchFiltersViewModel.Filters::class.java) ||
                    Serializable::class.java.isAssignableFrom(SearchFiltersViewModel.Filters::class.java)) {
                    // The untyped get returns whatever was stored under the key, and a value of
                    // another type fails this cast with ClassCastException.
                    __filters = bundle.get("filters") as SearchFiltersViewModel.Filters?
                } else {
                    throw UnsupportedOperationException(
                        SearchFiltersViewModel.Filters::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // containsKey is true even for a key mapped to null, so a stored null has to be
                // rejected separately here.
                if (__filters == null) {
                    throw IllegalArgumentException("Argument \"filters\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"filters\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return SearchFiltersFragmentArgs(__filters)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFiltersFragmentArgs {
            val __filters : SearchFiltersViewModel.Filters?
            if (savedStateHandle.contains("filters")) {
                if (Parcelable::class.java.isAssignableFrom(SearchFiltersViewModel.Filters::class.java) ||
                    Serializable::class.java.isAssignableFrom(SearchFiltersViewModel.Filters::class.java)) {
                    // Unlike fromBundle, no class loader is set before reading, and a stored value
                    // of the wrong type fails the cast just as it does there.
                    __filters =
                        savedStateHandle.get<Any?>("filters") as SearchFiltersViewModel.Filters?
                } else {
                    throw UnsupportedOperationException(
                        SearchFiltersViewModel.Filters::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // As in fromBundle, a key that is present but holds null is rejected.
                if (__filters == null) {
                    throw IllegalArgumentException("Argument \"filters\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filters\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // By this point __filters is non-null, since every other path has thrown.
            return SearchFiltersFragmentArgs(__filters)
        }
    }
}
