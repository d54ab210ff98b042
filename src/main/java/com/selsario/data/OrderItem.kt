/*
 * Holds one ordered dish with its extras, note, price and count, serialized to JSON through a
 * generated Moshi adapter and passed between Android components as a Parcelable, whose writer and
 * reader must keep the same field order.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItem(
    val extras: List<ExtraItem>,
    val dish: Dish,
    val note: String?,
    val price: Double,
    val count: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderItem> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them, and the extras count
         * read first decides how many ExtraItem reads follow.
         */
        override fun createFromParcel(parcel: Parcel) = OrderItem(
            List(parcel.readInt()) { ExtraItem.CREATOR.createFromParcel(parcel) },
            Dish.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each extra written inline, without null markers
        parcel.writeInt(extras.size)
        for (item in extras) {
            item.writeToParcel(parcel, flags)
        }
        dish.writeToParcel(parcel, flags)
        parcel.writeString(note)
        parcel.writeDouble(price)
        parcel.writeInt(count)
    }
}
