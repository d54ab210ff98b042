/*
 * PromoCode is a value type that Moshi can convert and that writes id, code and discount to a
 * Parcel in a fixed order.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCode(
    val id: Int,
    val code: String,
    val discount: Float
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) { writeInt(id); writeString(code); writeFloat(discount) }
    }

    companion object CREATOR : Parcelable.Creator<PromoCode> {
        override fun createFromParcel(parcel: Parcel): PromoCode {
            // Reads the fields back in write order; a null code string fails the !! check.
            return with(parcel) { PromoCode(readInt(), readString()!!, readFloat()) }
        }

        override fun newArray(size: Int): Array<PromoCode?> {
            return arrayOfNulls(size)
        }
    }
}
