/*
 * Holds one cart line, which is read from JSON through the generated adapter and flattened into a
 * Parcel by hand, with its fields written and read in one fixed order.
 */
package com.selsario.data.source.remote.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemApi(
    val menu_item_id: Int,
    val extras: List<Int>,
    val item_quantity: Int,
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(menu_item_id)
        // The count prefix tells createFromParcel how many extras to read; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(extras.size)
        for (e in extras)
            parcel.writeInt(e)
        parcel.writeInt(item_quantity)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemApi> = Creator()

    }

    class Creator : Parcelable.Creator<CartItemApi> {
        override fun createFromParcel(source: Parcel): CartItemApi {
            // Reads in the same order that writeToParcel wrote: id, count, each extra, then
            // quantity.
            val mi_id = source.readInt()
            val size = source.readInt()
            val list_extra = mutableListOf<Int>()
            repeat(size) {
                list_extra.add(source.readInt())
            }
            val item_quantity = source.readInt()
            return CartItemApi(mi_id, list_extra, item_quantity)
        }

        override fun newArray(size: Int): Array<CartItemApi?> = arrayOfNulls(size)
    }


}
