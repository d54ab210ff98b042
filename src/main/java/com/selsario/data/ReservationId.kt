/*
 * Wraps a reservation id so it can travel in JSON and in a Parcel. The parcel holds just the one
 * Int, and CREATOR reads it back in the same order writeToParcel wrote it.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationId(val reservationId: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reservationId)
    }

    companion object CREATOR : Parcelable.Creator<ReservationId> {
        override fun createFromParcel(parcel: Parcel): ReservationId =
            ReservationId(parcel.readInt())

        override fun newArray(size: Int): Array<ReservationId?> = arrayOfNulls(size)
    }
}
