/*
 * Holds a filter option's display title and key, built from JSON by a generated Moshi adapter and
 * passed between Android components as a Parcelable.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cuisine(override val title: String, override val key: String) : Filter<String, String>, Parcelable {
    /**
     * Reads title then key, matching the order writeToParcel writes them; a null string in the
     * parcel throws.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    /**
     * Renders as the key alone, not the title.
     */
    override fun toString(): String = key

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<Cuisine> {
        override fun createFromParcel(parcel: Parcel): Cuisine = Cuisine(parcel)

        override fun newArray(size: Int): Array<Cuisine?> = arrayOfNulls(size)
    }
}
