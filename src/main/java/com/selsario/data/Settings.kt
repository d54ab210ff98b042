/*
 * Holds three on/off user preferences, all false by default and mutable. Moshi serialises them,
 * and the parcel stores them as three ints in a fixed order.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Settings(var privateFeed: Boolean = false,
                    var pushNotifications: Boolean = false,
                    var emailNotifications: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag goes in as an int, 1 for true and 0 for false.
        parcel.writeInt(if (privateFeed) 1 else 0)
        parcel.writeInt(if (pushNotifications) 1 else 0)
        parcel.writeInt(if (emailNotifications) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            // Any nonzero int reads back as true, so a stored 1 gives true and a stored 0 gives
            // false.
            val privateFeed = parcel.readInt() != 0
            val pushNotifications = parcel.readInt() != 0
            val emailNotifications = parcel.readInt() != 0

            return Settings(privateFeed, pushNotifications, emailNotifications)
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }
}
