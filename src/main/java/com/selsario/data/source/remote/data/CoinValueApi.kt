/*
 * Wraps an optional coin value read from JSON, combines it with a coin count and a currency to
 * make a CoinValue, and parcels it behind a presence flag.
 */
package com.selsario.data.source.remote.data

import android.os.Parcel
import android.os.Parcelable
import com.selsario.data.CoinValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoinValueApi(
    val value:Float?
):Parcelable{
    fun convert(coins:Float,currency:String) = CoinValue(coins, value,currency)
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the float; createFromParcel reads the float only
        // when the flag is nonzero, so both sides must stay in step.
        if (value == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeFloat(value)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinValueApi> = Creator()

    }

    class Creator : Parcelable.Creator<CoinValueApi> {
        override fun createFromParcel(source: Parcel): CoinValueApi {
            val hasValue = source.readInt();

            return CoinValueApi(
                if(hasValue==0) null
                else source.readFloat()
            );
        }

        override fun newArray(size: Int): Array<CoinValueApi?> = arrayOfNulls(size)
    }

}
