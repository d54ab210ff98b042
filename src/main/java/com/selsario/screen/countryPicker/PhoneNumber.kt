/*
 * Joins the optional code and number, then formats them for the given or device country, else
 * returns them unformatted.
 */
package com.selsario.screen.countryPicker

import android.telephony.PhoneNumberUtils

import java.util.Locale

data class PhoneNumber(val code: String?, val country: String?, val number: String?) {
    fun formatted(): String{
        val raw = code.orEmpty() + number.orEmpty()
        return PhoneNumberUtils.formatNumber(raw, country ?: Locale.getDefault().country) ?: raw
    }
}
