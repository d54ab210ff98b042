/*
 * Describes one ordered dish by its id, the ids of the extras chosen for it and an optional note.
 * It prices itself against a dish list and is parcelled as the dish id, then the extras count,
 * then each extra id, then the note.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItem(val dishId: Int,val extrasIds: List<Int>, val note: String?) : Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        MutableList<Int>(parcel.readInt()) { parcel.readInt() },
        parcel.readString()
    )

    /**
     * Starts from the matching dish's price and adds each of that dish's extras whose id appears
     * in extrasIds, counting a null extra price as 0. For example, a 8.0 dish with extras of 1.5
     * and null gives 9.5; an unknown dishId gives 0.0.
     */
    public fun getTotalPrice(dishes:List<Dish>):Double{
        var price = dishes.find{ it.id == dishId}?.let { dish ->
                dish.extras.filter{ extrasIds.contains(it.id)}.fold(dish.price) { acc, extra -> acc + (extra.price ?: 0.0) }
        } ?: 0.0
        return price

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dishId)
        // The size is written first so the constructor can size the list before reading the ids.
        parcel.writeInt( extrasIds.size).let{
            extrasIds.forEach{
                parcel.writeInt(it)
            }
        }
        parcel.writeString(note)
    }

    companion object CREATOR : Parcelable.Creator<CartItem> {
        override fun createFromParcel(parcel: Parcel): CartItem = CartItem(parcel)
        override fun newArray(size: Int): Array<CartItem?> = arrayOfNulls(size)
    }

}
