/*
 * Describes a collection by id, image, name, deleted flag and restaurant count, and passes it
 * between Android components as a Parcelable. createFromParcel reads the five fields in exactly
 * the order writeToParcel writes them.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collection(
    val id: Int,
    val image: Uri,
    val name: String,
    val deleted: Boolean,
    val restaurantCount: Int
) : Parcelable {

    class Creator : Parcelable.Creator<Collection> {
        override fun createFromParcel(parcel: Parcel): Collection {
            return Collection(
                parcel.readInt(),
                parcel.readParcelable(Collection::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Collection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Collection> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The image Uri is written as a nested Parcelable and read back with this class's class
        // loader.
        parcel.writeParcelable(image, flags)
        parcel.writeString(name)
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeInt(restaurantCount)
    }
}
