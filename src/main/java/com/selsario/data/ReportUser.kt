/*
 * Holds a report against a user, made of the user's id and a reason. It travels as JSON through
 * its generated adapter and as an Android Parcel. writeToParcel and Creator must agree on field
 * order.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportUser(
        val userId: Int,
        val reason: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReportUser> {
        override fun createFromParcel(parcel: Parcel): ReportUser {
            // Reads the int then the string, matching writeToParcel. The !! throws if the string
            // slot held null.
            return ReportUser(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReportUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportUser> = Creator()
    }
}
