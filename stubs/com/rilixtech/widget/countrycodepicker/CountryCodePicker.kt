// Stand-in for CountryCodePicker (com.rilixtech.widget.countrycodepicker; no registry serves it):
// shows the chosen country and its calling code, at first the device's country; a tap opens the
// list of the countries libphonenumber knows. fullNumber is the chosen calling code followed by the
// text of the registered phone number field.
package com.rilixtech.widget.countrycodepicker

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class CountryCodePicker(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val phoneUtil = PhoneNumberUtil.getInstance()
    private var region = Locale.getDefault().country.takeIf { it in phoneUtil.supportedRegions } ?: "US"
    private var phoneNumberView: TextView? = null

    val fullNumber: String
        get() = "${phoneUtil.getCountryCodeForRegion(region)}${phoneNumberView?.text ?: ""}"

    init {
        showRegion()
        setOnClickListener { chooseRegion() }
    }

    fun registerPhoneNumberTextView(textView: TextView) {
        phoneNumberView = textView
    }

    private fun showRegion() {
        text = "$region +${phoneUtil.getCountryCodeForRegion(region)}"
    }

    private fun chooseRegion() {
        val regions = phoneUtil.supportedRegions.sortedBy { Locale("", it).displayCountry }
        val names = regions.map { "${Locale("", it).displayCountry} +${phoneUtil.getCountryCodeForRegion(it)}" }
        AlertDialog.Builder(context)
            .setItems(names.toTypedArray()) { _, which ->
                region = regions[which]
                showRegion()
            }
            .show()
    }
}
