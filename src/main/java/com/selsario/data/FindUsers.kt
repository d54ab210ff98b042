/*
 * Holds a list of users' first and last names, which Moshi can map to and from JSON and which can
 * be written to a Parcel. The parcel holds a user count followed by each user's two strings. The
 * read side must consume them in exactly that order.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FindUsers(val users: List<FindUser>) : Parcelable {
    data class FindUser(
        val firstName: String,
        val lastName: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
        }

        companion object CREATOR : Parcelable.Creator<FindUser> {
            /**
             * Each readString result must be non-null, so a missing name throws
             * NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel): FindUser = FindUser(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<FindUser?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(users.count())

        users.forEach { user ->
            user.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FindUsers> {
        /**
         * MutableList runs the initializer once per index in order, reading one user for each
         * counted entry.
         */
        override fun createFromParcel(parcel: Parcel): FindUsers = FindUsers(
            MutableList(parcel.readInt()) { FindUser.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<FindUsers?> = arrayOfNulls(size)
    }
}
