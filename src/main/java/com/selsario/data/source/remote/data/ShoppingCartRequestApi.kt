/*
 * Carries a cart checkout request that Moshi turns into JSON and that Android can also pass
 * through a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order, with each item written and read through CartItemApi's own parcel methods.
 */
package com.selsario.data.source.remote.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingCartRequestApi(
    val restaurant_id: Int,
    val items: List<CartItemApi>,
    val use_fymo_coins: Boolean,
    val promo_code_id: Int?,
    val latitude: Double,
    val longitude: Double
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShoppingCartRequestApi> = Creator()
    }
    class Creator : Parcelable.Creator<ShoppingCartRequestApi> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads follow writeToParcel's order,
         * and the presence flag is read before the promo id.
         */
        override fun createFromParcel(source: Parcel): ShoppingCartRequestApi = ShoppingCartRequestApi(
            source.readInt(), List(source.readInt()) { CartItemApi.CREATOR.createFromParcel(source) },
            source.readInt() != 0, if (source.readInt() == 0) null else source.readInt(),
            source.readDouble(), source.readDouble()
        )
        override fun newArray(size: Int): Array<ShoppingCartRequestApi?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(restaurant_id)
        // The count comes first so that createFromParcel knows how many items to read back.
        writeInt(items.size)
        items.forEach { it.writeToParcel(this, flags) }
        writeInt(if (use_fymo_coins) 1 else 0)
        // A nullable id is written as a flag and then the value: null gives [0], and 7 gives [1,
        // 7].
        if (promo_code_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(promo_code_id)
        }
        writeDouble(latitude)
        writeDouble(longitude)
    }
}
