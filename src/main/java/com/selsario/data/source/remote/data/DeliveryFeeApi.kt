/*
 * Wraps a nullable fee taken from JSON. convert turns it into a DeliveryFee with a currency code,
 * and Parcelable is implemented by hand.
 */
package com.selsario.data.source.remote.data

import android.os.Parcel
import android.os.Parcelable
import com.selsario.data.DeliveryFee
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryFeeApi(
    val Fee: Double?
) : Parcelable {

    fun convert(currency: String) = DeliveryFee(Fee, currency)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A leading int flag records whether Fee is null: 0 for null, or 1 followed by the double.
     * createFromParcel reads the flag first, so both sides must keep this layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(Fee == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(Fee)
        }
    }

    class Creator : Parcelable.Creator<DeliveryFeeApi> {
        override fun createFromParcel(parcel: Parcel): DeliveryFeeApi {
            return DeliveryFeeApi(if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<DeliveryFeeApi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryFeeApi> = Creator()
    }
}
