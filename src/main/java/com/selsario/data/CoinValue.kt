/*
 * Holds a coin amount, an optional value and a currency, and carries them between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order, with an int flag saying whether value is present.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.selsario.extensions.maxNDecimal
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoinValue(val coins: Float, val value: Float?, val currency: String) :
    Parcelable {

    override fun toString(): String {
        // The result is the currency, a space and the value as formatted by maxNDecimal. A missing
        // value prints a lone dash.
        return if (value != null) "$currency ${value.maxNDecimal()}" else "-"
    }

    class Creator : Parcelable.Creator<CoinValue> {

        override fun createFromParcel(parcel: Parcel): CoinValue {
            return CoinValue(
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CoinValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinValue> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeFloat(coins)
            when (value) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeFloat(value)
                }
            }
            writeString(currency)
        }
    }
}
