/*
 * Describes a restaurant that someone suggests, as seven fields. A generated Moshi adapter turns
 * it to and from JSON, and Android passes it between components as a Parcel. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them, because a
 * Parcel stores no field names.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedRestaurant constructor (
        val name: String,
        val number: String,
        val location: String,
        val isManager: Boolean,
        val facebook: String,
        val website: String,
        val email: String) : Parcelable {

    /**
     * Each readString is forced non-null, so a parcel that lacks one of these strings throws here.
     * The int is turned back into isManager, where any nonzero value means true.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        0 != source.readInt(),
         source.readString()!!,
         source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(number)
        writeString(location)
        writeInt((if (isManager) 1 else 0))
        writeString(facebook)
        writeString(website)
        writeString(email)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedRestaurant> = object : Parcelable.Creator<SuggestedRestaurant> {
            override fun createFromParcel(source: Parcel): SuggestedRestaurant = SuggestedRestaurant(source)
            override fun newArray(size: Int): Array<SuggestedRestaurant?> = arrayOfNulls(size)
        }
    }
}
