/*
 * Pairs a CartItem with how many times it occurs in the cart. Cart.cartItemsGrouped builds these
 * with id set to the dish id. Parcel order is id, then the nested item, then count.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemGrouped(val id: Int, val item: CartItem, val count: Int = 1) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        CartItem.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    public fun getTotalPrice(dishes: List<Dish>):Double{
        // Unit price times count; for example, 9.5 × 2 gives 19.0.
        return item.getTotalPrice(dishes) * count
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        item.writeToParcel(parcel, flags)
        parcel.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<CartItemGrouped> {
        override fun createFromParcel(parcel: Parcel): CartItemGrouped = CartItemGrouped(parcel)
        override fun newArray(size: Int): Array<CartItemGrouped?> = arrayOfNulls(size)
    }

}
