/*
 * Holds one float read from the JSON key "Time" and makes it Parcelable by writing and reading
 * only that float.
 */
package com.selsario.data.source.remote.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryTimeResponseApi(
    @Json(name = "Time")
    val time: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads back exactly this single float, so adding a field requires
        // matching write and read order.
        parcel.writeFloat(time)
    }

    class Creator : Parcelable.Creator<DeliveryTimeResponseApi> {
        override fun createFromParcel(parcel: Parcel): DeliveryTimeResponseApi {
            return DeliveryTimeResponseApi(time = parcel.readFloat())
        }

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<DeliveryTimeResponseApi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryTimeResponseApi> = Creator()
    }
}
