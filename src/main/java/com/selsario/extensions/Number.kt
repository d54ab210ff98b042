/*
 * Formats numbers for display: counts are shortened with k, M, b or t, whole values drop their
 * decimals, and prices always show two places, all with US separators.
 */
package com.selsario.extensions

import java.util.Locale

fun Long.toFormattedNumberString (): String = when {
    this < 1_000                -> "%d".format(this)
    // For example, 1500 gives 1.5 and so "1.5k", while 2000 gives "2k" because whole values drop
    // their decimals.
    this < 1_000_000            -> (this / 1_000f).maxNDecimal() + "k"
    this < 1_000_000_000        -> (this / 1_000_000f).maxNDecimal() + "M"
    this < 1_000_000_000_000    -> (this / 1_000_000_000f).maxNDecimal() + "b"
    else                        -> (this / 1_000_000_000_000f).maxNDecimal() + "t"
}

fun Int.toFormattedNumberString (): String = this.toLong().toFormattedNumberString()

/**
 * The chosen pattern receives the formatted count, so "%s likes" with 1500 gives "1.5k likes".
 */
fun Int?.toStringWithUnits (multiple: String, single: String = multiple): String =
    (if (this == 1) single else multiple).format((this ?: 0).toFormattedNumberString())

/**
 * Halves a score, so 7 gives "3.5" and null gives "0".
 */
fun Int?.toStars (): String = ((this ?: 0) / 2F).maxNDecimal()

fun Float.maxNDecimal (n: Int = 1): String = this.toDouble().maxNDecimal(n)

fun Double.maxNDecimal (n: Int = 1): String
{
    val asInt = this.toInt()
    return if (this == asInt.toDouble()) "%,d".format(Locale.US, asInt) else "%,.${n}f".format(Locale.US, this)
}

fun Float.exactlyNDecimal (n: Int = 1): String = this.toDouble().exactlyNDecimal(n)

fun Double.exactlyNDecimal (n: Int = 1): String = "%,.${n}f".format(Locale.US, this)

fun Float.toPrice (currency: String): String = "$currency ${this.exactlyNDecimal(2)}"

fun Double.toPrice (currency: String): String = "$currency ${this.exactlyNDecimal(2)}"
