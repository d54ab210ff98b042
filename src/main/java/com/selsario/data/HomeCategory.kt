/*
 * Holds a home-page category and exposes it as a Filter, whose title is the full name and whose
 * key is the search name; toString also returns the search name. It is parcelled as id, icon, full
 * name and search name. createFromParcel reads the fields back in that same order.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Represent a list item for the home page, displaying a category
 */
@JsonClass(generateAdapter = true)
data class HomeCategory(val id: Int,
                        val icon: Uri,
                        val fullname: String,
                        val searchname: String) : Filter<String, String>, Parcelable {
    override val title: String
        get() = fullname
    override val key: String
        get() = searchname

    override fun describeContents(): Int = 0

    override fun toString(): String = searchname

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeParcelable(icon, flags)
            writeString(fullname)
            writeString(searchname)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeCategory> {
        /**
         * The icon Uri is read with this class's loader. A null icon or string fails the !! checks
         * with NullPointerException.
         */
        override fun createFromParcel(parcelable: Parcel): HomeCategory = HomeCategory(
            parcelable.readInt(),
            parcelable.readParcelable(HomeCategory::class.java.classLoader)!!,
            parcelable.readString()!!,
            parcelable.readString()!!,
        )

        override fun newArray(count: Int): Array<HomeCategory?> = arrayOfNulls(count)
    }
}
