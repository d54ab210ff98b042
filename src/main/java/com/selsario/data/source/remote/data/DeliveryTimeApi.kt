/*
 * Carries a restaurant id and a coordinate pair for JSON, and passes them between Android
 * components as a Parcelable.
 */
package com.selsario.data.source.remote.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryTimeApi(
    val restaurant_id: Int,
    val longitude: Double,
    val latitude: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written as an int and then two doubles. createFromParcel depends on this
     * exact order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(restaurant_id)
        out.writeDouble(longitude)
        out.writeDouble(latitude)
    }

    class Creator : Parcelable.Creator<DeliveryTimeApi> {
        override fun createFromParcel(parcel: Parcel): DeliveryTimeApi {
            // Arguments are evaluated left to right, so the reads follow the write order. Since
            // both coordinates are doubles, swapping the two reads would silently exchange
            // longitude and latitude.
            return DeliveryTimeApi(parcel.readInt(), parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<DeliveryTimeApi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryTimeApi> = Creator()
    }
}
