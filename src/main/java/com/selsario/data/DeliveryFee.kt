/*
 * Holds a delivery fee and its currency. toString prints the currency followed by the fee
 * formatted with maxNDecimal, or a dash when the fee is null.
 */
package com.selsario.data

import android.os.Parcelable
import com.selsario.extensions.maxNDecimal
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryFee(val fee: Double?, val currency: String) : Parcelable {

    override fun toString() = if (fee != null) "$currency ${fee.maxNDecimal()}" else "-"
}
