/*
 * Immutable country record holding codes, name and flag resource ids, dial code and currency, made
 * Parcelable with kotlinx.parcelize.
 */
package com.selsario.screen.countryPicker

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val code: String,
    val iso3Code: String,
    @StringRes val nameId: Int,
    val dialCode: String,
    @DrawableRes val flag: Int,
    val currency: String
) : Parcelable
