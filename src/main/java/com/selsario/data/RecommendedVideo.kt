/*
 * Holds a recommended media item that Moshi can convert and that can pass through a Parcel. The
 * type is parceled by its enum name and restored with valueOf.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedVideo(
    val url: Uri,
    val type: MediaType,
    val user: User,
    val postId: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(url, flags)
        parcel.writeString(type.name)
        parcel.writeParcelable(user, flags)
        parcel.writeInt(postId)
    }

    companion object CREATOR : Parcelable.Creator<RecommendedVideo> {
        /**
         * Fields must be read in the same order writeToParcel wrote them. A null read or an
         * unknown type name throws.
         */
        override fun createFromParcel(parcel: Parcel): RecommendedVideo {
            val url = parcel.readParcelable<Uri>(RecommendedVideo::class.java.classLoader)!!
            val type = MediaType.valueOf(parcel.readString()!!)
            val user = parcel.readParcelable<User>(RecommendedVideo::class.java.classLoader)!!
            return RecommendedVideo(url, type, user, parcel.readInt())
        }

        override fun newArray(size: Int): Array<RecommendedVideo?> {
            return arrayOfNulls(size)
        }
    }
}
