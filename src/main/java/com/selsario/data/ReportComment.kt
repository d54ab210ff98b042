/*
 * Holds a report against a comment, made of the comment's id and a reason. It travels as JSON
 * through its generated adapter and between Android components as a Parcel. writeToParcel and
 * Creator must write and read the fields in the same order.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportComment(
        val commentId: Int,
        val reason: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentId)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReportComment> {
        override fun createFromParcel(parcel: Parcel): ReportComment {
            // Reads the int before the string, the same order writeToParcel uses. The !! throws if
            // that string slot holds null.
            return ReportComment(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReportComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportComment> = Creator()
    }
}
