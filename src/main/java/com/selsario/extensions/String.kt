package com.selsario.extensions

import android.telephony.PhoneNumberUtils
import java.text.Normalizer
import java.util.Locale
import kotlin.text.Regex

/**
 * Merges consecutive white spaces, by replacing them to a single space.
 */
fun String.mergeWhite (): String = this.replace(Regex("[ \n]+"), " ")

/**
 * Formats a phone number string, according to the given country code.
 */
fun String.formatPhoneNumber (code: String): String = PhoneNumberUtils.formatNumber(this, code) ?: this

/**
 * Lowercases, then decomposes to NFD so accents split off as combining marks and get removed, e.g.
 * "Café" -> "cafe".
 */
fun String.stripAccents (): String = Normalizer.normalize(this.lowercase(Locale.getDefault()), Normalizer.Form.NFD).replace(Regex("[\\p{InCombiningDiacriticalMarks}]"), "")
