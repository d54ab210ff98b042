/*
 * Models one selectable extra with an optional price and carries it through an Android Parcel; the
 * parcel constructor reads fields in the exact order writeToParcel writes them.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraItem(
    val id: Int,
    val name: String,
    val price: Double?,
    val sectionId: Int,
    val currency: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // A null price is written as a 0 flag alone; otherwise flag 1 then the double, and the
        // constructor checks that flag before reading a double.
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeDouble(price)
        }
        parcel.writeInt(sectionId)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExtraItem> {
        override fun createFromParcel(parcel: Parcel) = ExtraItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExtraItem>(size)
    }
}
