/*
 * Carries the nine options of the country picker dialog and converts them to and from a Bundle and
 * a SavedStateHandle. All four converters use the same nine string keys. The two readers fall back
 * to the defaults the constructor declares, so a key missing from the source yields the default
 * constructor value for that field. toBundle and toSavedStateHandle write all nine keys, even when
 * a nullable field is null, so reading the result back restores each field as written. Renaming a
 * key or changing a default means changing it in all four converters and in the constructor
 * together.
 */
package com.selsario.screen.countryPicker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Resource id fields default to 0. selectedCountryCode and supportedCountryCodes are the only
 * fields that may be null; every other field has a non-null default.
 */
data class CountryPickerBottomSheetDialogArgs(
    val titleResId: Int = 0,
    val searchEnabled: Boolean = true,
    val searchHintResId: Int = 0,
    val selectedIconResId: Int = 0,
    val localeCountryFirst: Boolean = true,
    val showDialCode: Boolean = false,
    val selectedCountryCode: String? = null,
    val supportedCountryCodes: Array<String>? = null,
    val supportedUnknownCountry: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Every key is written unconditionally, so a null selectedCountryCode is stored as a
        // present key holding null. fromBundle then sees containsKey as true, and getString
        // returns null, which matches the default.
        val result = Bundle()
        result.putInt("titleResId", this.titleResId)
        result.putBoolean("searchEnabled", this.searchEnabled)
        result.putInt("searchHintResId", this.searchHintResId)
        result.putInt("selectedIconResId", this.selectedIconResId)
        result.putBoolean("localeCountryFirst", this.localeCountryFirst)
        result.putBoolean("showDialCode", this.showDialCode)
        result.putString("selectedCountryCode", this.selectedCountryCode)
        result.putStringArray("supportedCountryCodes", this.supportedCountryCodes)
        result.putBoolean("supportedUnknownCountry", this.supportedUnknownCountry)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Values go under the same keys as in toBundle, nulls included. fromSavedStateHandle would
        // then read null only for the two nullable fields, and it accepts null for those.
        val result = SavedStateHandle()
        result.set("titleResId", this.titleResId)
        result.set("searchEnabled", this.searchEnabled)
        result.set("searchHintResId", this.searchHintResId)
        result.set("selectedIconResId", this.selectedIconResId)
        result.set("localeCountryFirst", this.localeCountryFirst)
        result.set("showDialCode", this.showDialCode)
        result.set("selectedCountryCode", this.selectedCountryCode)
        result.set("supportedCountryCodes", this.supportedCountryCodes)
        result.set("supportedUnknownCountry", this.supportedUnknownCountry)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountryPickerBottomSheetDialogArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // values the bundle has to unparcel are resolved with this app's classes.
            bundle.classLoader = CountryPickerBottomSheetDialogArgs::class.java.classLoader
            // Each field follows the same pattern: a present key is read with the typed getter,
            // and an absent key takes the constructor default. For example, an empty Bundle gives
            // titleResId 0, searchEnabled true and showDialCode false.
            val __titleResId : Int
            if (bundle.containsKey("titleResId")) {
                __titleResId = bundle.getInt("titleResId")
            } else {
                __titleResId = 0
            }
            val __searchEnabled : Boolean
            if (bundle.containsKey("searchEnabled")) {
                __searchEnabled = bundle.getBoolean("searchEnabled")
            } else {
                __searchEnabled = true
            }
            val __searchHintResId : Int
            if (bundle.containsKey("searchHintResId")) {
                __searchHintResId = bundle.getInt("searchHintResId")
            } else {
                __searchHintResId = 0
            }
            val __selectedIconResId : Int
            if (bundle.containsKey("selectedIconResId")) {
                __selectedIconResId = bundle.getInt("selectedIconResId")
            } else {
                __selectedIconResId = 0
            }
            val __localeCountryFirst : Boolean
            if (bundle.containsKey("localeCountryFirst")) {
                __localeCountryFirst = bundle.getBoolean("localeCountryFirst")
            } else {
                __localeCountryFirst = true
            }

            val __showDialCode: Boolean
            if (bundle.containsKey("showDialCode")) {
                __showDialCode = bundle.getBoolean("showDialCode")
            } else {
                __showDialCode = false
            }
            val __selectedCountryCode : String?
            if (bundle.containsKey("selectedCountryCode")) {
                __selectedCountryCode = bundle.getString("selectedCountryCode")
            } else {
                __selectedCountryCode = null
            }
            // A present key whose value is null yields null here, the same result as an absent
            // key.
            val __supportedCountryCodes : Array<String>?
            if (bundle.containsKey("supportedCountryCodes")) {
                __supportedCountryCodes = bundle.getStringArray("supportedCountryCodes")
            } else {
                __supportedCountryCodes = null
            }
            val __supportedUnknownCountry : Boolean
            if (bundle.containsKey("supportedUnknownCountry")) {
                __supportedUnknownCountry = bundle.getBoolean("supportedUnknownCountry")
            } else {
                __supportedUnknownCountry = false
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return CountryPickerBottomSheetDialogArgs(
                    __titleResId,
                    __searchEnabled,
                    __searchHintResId,
                    __selectedIconResId,
                    __localeCountryFirst,
                    __showDialCode,
                    __selectedCountryCode,
                    __supportedCountryCodes,
                    __supportedUnknownCountry)


        }

        /**
         * An absent key still takes the default, as in fromBundle. Unlike fromBundle, a key that
         * is present but holds null is rejected with IllegalArgumentException for the seven
         * non-nullable fields.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CountryPickerBottomSheetDialogArgs {
            // Declared nullable so the value read from the handle can be checked for null first.
            // After the check, Kotlin smart-casts it to Int for the constructor call.
            val __titleResId : Int?
            if (savedStateHandle.contains("titleResId")) {
                __titleResId = savedStateHandle["titleResId"]
                // Example: a handle where "titleResId" maps to null throws here, whereas a handle
                // without that key yields 0.
                if (__titleResId == null) {
                    throw IllegalArgumentException(
                            "Argument \"titleResId\" of type reference does not support null values"
                    )
                }
            } else {
                __titleResId = 0
            }
            val __searchEnabled : Boolean?
            if (savedStateHandle.contains("searchEnabled")) {
                __searchEnabled = savedStateHandle["searchEnabled"]
                if (__searchEnabled == null) {
                    throw IllegalArgumentException(
                            "Argument \"searchEnabled\" of type boolean does not support null values"
                    )
                }
            } else {
                __searchEnabled = true
            }
            val __searchHintResId : Int?
            if (savedStateHandle.contains("searchHintResId")) {
                __searchHintResId = savedStateHandle["searchHintResId"]
                if (__searchHintResId == null) {
                    throw IllegalArgumentException(
                            "Argument \"searchHintResId\" of type reference does not support null values"
                    )
                }
            } else {
                __searchHintResId = 0
            }
            val __selectedIconResId : Int?
            if (savedStateHandle.contains("selectedIconResId")) {
                __selectedIconResId = savedStateHandle["selectedIconResId"]
                if (__selectedIconResId == null) {
                    throw IllegalArgumentException(
                            "Argument \"selectedIconResId\" of type reference does not support null values"
                    )
                }
            } else {
                __selectedIconResId = 0
            }
            val __localeCountryFirst : Boolean?
            if (savedStateHandle.contains("localeCountryFirst")) {
                __localeCountryFirst = savedStateHandle["localeCountryFirst"]
                if (__localeCountryFirst == null) {
                    throw IllegalArgumentException(
                            "Argument \"localeCountryFirst\" of type boolean does not support null values"
                    )
                }

            } else {
                __localeCountryFirst = true
            }
            val __showDialCode: Boolean?
            if (savedStateHandle.contains("showDialCode")) {
                __showDialCode = savedStateHandle["showDialCode"]
                if (__showDialCode == null) {
                    throw IllegalArgumentException(
                            "Argument \"showDialCode\" of type boolean does not support null values"
                    )
                }
            } else {
                __showDialCode = false
            }
            // The two nullable fields skip the null check, so a present key holding null simply
            // gives null.
            val __selectedCountryCode : String?
            if (savedStateHandle.contains("selectedCountryCode")) {
                __selectedCountryCode = savedStateHandle["selectedCountryCode"]
            } else {
                __selectedCountryCode = null
            }
            val __supportedCountryCodes : Array<String>?
            if (savedStateHandle.contains("supportedCountryCodes")) {
                __supportedCountryCodes = savedStateHandle["supportedCountryCodes"]
            } else {
                __supportedCountryCodes = null
            }
            val __supportedUnknownCountry : Boolean?
            if (savedStateHandle.contains("supportedUnknownCountry")) {
                __supportedUnknownCountry = savedStateHandle["supportedUnknownCountry"]

                if (__supportedUnknownCountry == null) {
                    throw IllegalArgumentException(
                            "Argument \"supportedUnknownCountry\" of type boolean does not support null values"
                    )
                }
            } else {
                __supportedUnknownCountry = false
            }

            // Positional order matches fromBundle and the constructor, and the earlier null checks
            // let the nullable locals pass as non-null arguments.
            return CountryPickerBottomSheetDialogArgs(
                    __titleResId,
                    __searchEnabled,
                    __searchHintResId,
                    __selectedIconResId,
                    __localeCountryFirst,
                    __showDialCode,
                    __selectedCountryCode,
                    __supportedCountryCodes,
                    __supportedUnknownCountry)
        }
    }
}
