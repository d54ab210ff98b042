/*
 * Holds one titled group of restaurants with an id, header, description and label, read from JSON
 * through Moshi and passed between Android components as a Parcelable. The parcel layout is a
 * fixed sequence that writeToParcel and CREATOR.createFromParcel must keep in step.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchMainItem(val id: Int, val data: List<Restaurant>, val header: String, val description: String, val label: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The count goes first so the reader knows how many Restaurant records follow. Each record
        // is written flat, with no class name.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(header)
        parcel.writeString(description)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchMainItem> {
        override fun createFromParcel(parcel: Parcel): SearchMainItem {
            val id = parcel.readInt()
            val dataSize = parcel.readInt()
            val data = ArrayList<Restaurant>(dataSize)
            for (i in 0 until dataSize) {
                data.add(Restaurant.CREATOR.createFromParcel(parcel))
            }
            // The three strings come after every restaurant, so reading them any earlier would
            // misalign the parcel.
            val header = parcel.readString()!!
            val description = parcel.readString()!!
            val label = parcel.readString()!!
            return SearchMainItem(id, data, header, description, label)
        }

        override fun newArray(size: Int): Array<SearchMainItem?> {
            return arrayOfNulls(size)
        }
    }

}
