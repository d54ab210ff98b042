/*
 * Immutable request to book a table, carried between Android components as a Parcelable and read
 * and written as JSON by a generated Moshi adapter.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class NewReservation(
        val reservationTime: DateTime,

        val restaurantId: Int,

        val people: Int,

        val specialRequest: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in this order, and createFromParcel must read them back in the same
     * order. The DateTime goes in as a Serializable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeSerializable(reservationTime)
            writeInt(restaurantId)
            writeInt(people)
            writeString(specialRequest)
        }
    }

    class Creator : Parcelable.Creator<NewReservation> {
        override fun newArray(size: Int) = arrayOfNulls<NewReservation>(size)

        override fun createFromParcel(parcel: Parcel): NewReservation {
            with(parcel) {
                // The reads follow writeToParcel's order, and the two readInt calls give
                // restaurantId first and then people. The read-back value is cast to DateTime.
                return NewReservation(readSerializable() as DateTime, readInt(), readInt(),
                        readString())
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewReservation> = Creator()
    }
}
