/*
 * A titled list of dishes that can travel in JSON and in a Parcel.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantMenu(
    val menuItems: List<Dish>,
    val title: String
) : Parcelable {

    /**
     * Recomputed on every access by filtering menuItems, so nothing is cached.
     */
    val deliverableMenuItems: List<Dish> get() = menuItems.filter { it.isDeliverable }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many Dish records to read before the
        // title; both sides must keep this order.
        parcel.writeInt(menuItems.size)
        menuItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<RestaurantMenu> {
        override fun createFromParcel(parcel: Parcel): RestaurantMenu {
            return RestaurantMenu(
                List(parcel.readInt()) { Dish.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RestaurantMenu?> = arrayOfNulls(size)
    }
}
