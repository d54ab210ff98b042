/*
 * Holds one restaurant's profile, menus, deals and opening hours, and copies it across Android
 * parcels by hand. The JSON adapter is generated by Moshi, but the parcel format is written by
 * writeToParcel and read back by the secondary constructor, and the two must stay in the same
 * field order. The computed values (currency, dishes, estimatedDeliveryTime, isOpen) are read from
 * the menus and from whichever OpenHours todayHours picks for the restaurant's local time.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.selsario.data.source.remote.data.OpenHoursApi
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@JsonClass(generateAdapter = true)
data class Restaurant(
    val id: Int,
    val shortName: String,
    val fullName: String,
    val logo: Uri,
    val coverPicture: Uri,
    val address: String,
    val city: String,
    val province: String,
    val country: String,
    val rating: Int?,
    val acceptsBookings: Boolean,
    val acceptsCoins: Boolean,
    val canAddCoupons: Boolean,
    val canAddDeals: Boolean,
    val canAddPromotions: Boolean,
    val saved: Boolean,
    val category: String,
    val description: String,
    val email: String,
    val hours: List<OpenHours>,
    val deals: List<Deal>,
    val menus: List<RestaurantMenu>,
    val position: LatLng,
    val phone: String,
    val priceScore: String,
    val reviewsCount: Int,
    val seatingCapacity: Int,
    val seatingPlanImage: Uri,
    val uniqueVisitorsCount: Int,
    val uniqueVisitor: User?,
    val averageRating: Float?,
    val deliveryFee: Double?,
    val minOrderValue: Double?,
    val todayOpenHours: OpenHours?,
    val amenities: List<Amenity>,
    val cuisines: List<Cuisine>,
    val suspended: Boolean?,
    val labels: List<String>,
    val canDeliver: Boolean,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A nullable primitive arrives as
     * an int flag (0 means null) followed by the value only when the flag is non-zero. A list
     * arrives as a count followed by that many inline elements. Each !! throws if a required
     * string or parcelable was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(Restaurant::class.java.classLoader)!!,
        parcel.readParcelable(Restaurant::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<OpenHours>().apply {
            // The loop runs once per element written, so a count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                parcelableCreator<OpenHours>().createFromParcel(parcel).also { add(it) }
            }
        },
        ArrayList<Deal>().apply {
            repeat(parcel.readInt()) {
                Deal.CREATOR.createFromParcel(parcel).also { add(it) }
            }
        },
        ArrayList<RestaurantMenu>().apply {
            repeat(parcel.readInt()) {
                RestaurantMenu.CREATOR.createFromParcel(parcel).also { add(it) }
            }
        },
        parcel.readParcelable(Restaurant::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(Restaurant::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readParcelable(Restaurant::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcelableCreator<OpenHours>().createFromParcel(parcel),
        ArrayList<Amenity>().apply {
            repeat(parcel.readInt()) {
                parcelableCreator<Amenity>().createFromParcel(parcel).also { add(it) }
            }
        },
        ArrayList<Cuisine>().apply {
            repeat(parcel.readInt()) {
                Cuisine.CREATOR.createFromParcel(parcel).also { add(it) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
    )

    /**
     * Taken from the first item of the first menu, falling back to "NPR" when there are no menus
     * or the first menu has no items.
     */
    val currency get() = menus.firstOrNull()?.menuItems?.firstOrNull()?.currency ?: "NPR"

    /**
     * Joins the deliverable items of all menus in menu order and keeps any duplicates that appear
     * across menus.
     */
    val dishes: List<Dish> get() = arrayListOf<Dish>().apply { menus.forEach { addAll(it.deliverableMenuItems) } }

    /**
     * Uses the first and last of today's delivery minutes, so a list of [20, 30, 45] gives "20 -
     * 45". todayHours() is evaluated twice here.
     */
    val estimatedDeliveryTime get() = "${todayHours()?.deliveryMinutes?.firstOrNull()} - ${todayHours()?.deliveryMinutes?.lastOrNull()}"

    /**
     * Plain lookup by day that returns the first match or null, with no timezone or after-midnight
     * handling.
     */
    fun todayHours(day: OpenHours.Day) = hours.firstOrNull { it.day == day }

    /**
     * A todayOpenHours value that was already supplied wins. Otherwise the day is worked out from
     * the clock in the restaurant's timezone.
     */
    fun todayHours(): OpenHours? {
        if (todayOpenHours != null) return todayOpenHours
        // The offset is in fractional hours taken from the first hours entry, and it is UTC when
        // there are none. For example, 5.75 splits into 5 hours and (0.75 * 60) = 45 minutes.
        val timezone = hours.firstOrNull()?.timezone ?: 0f
        val now = DateTime.now(DateTimeZone.forOffsetHoursMinutes(timezone.toInt(), ((timezone - timezone.toInt()) * 60).toInt()))
        // Encodes the time as HHMM, so 23:05 becomes 2305, which lets it be compared directly with
        // the opening and closing values below.
        val time = now.hourOfDay * 100 + now.minuteOfHour
        // Joda's dayOfWeek runs from 1 to 7, so subtracting 1 indexes Day by its declared order.
        val todayDay = OpenHours.Day.values()[now.dayOfWeek - 1]
        val todayOpenHours = hours.firstOrNull { it.day == todayDay }
        val yesterdayDay = todayDay.previous()
        // With no entry for yesterday, a default converted from an empty OpenHoursApi stands in.
        val yesterdayOpenHours = hours.firstOrNull { it.day == yesterdayDay } ?: OpenHoursApi().convert()

        // Yesterday's hours still apply while they run past midnight and haven't closed yet
        return if (yesterdayOpenHours.closing < yesterdayOpenHours.opening && time < yesterdayOpenHours.closing)
            // For example, if yesterday ran 1800 to 0200 and it is now 0130, then 200 < 1800 and
            // 130 < 200, so yesterday's hours are returned.
            yesterdayOpenHours
        else
            todayOpenHours
    }

    /**
     * When today's hours are flagged closed, this yields !true, which is false. Otherwise it
     * defers to isOpen on the nullable OpenHours. Each todayHours() call reads the clock again.
     */
    fun isOpen() = if (todayHours()?.closed == true) !todayHours()?.closed!! else todayHours().isOpen()

    /**
     * Follows the same rule as isOpen, but for delivery.
     */
    fun isOpenForDelivery() = if (todayHours()?.closed == true) !todayHours()?.closed!! else todayHours().isOpenForDelivery()

    override fun describeContents() = 0

    /**
     * Must mirror the parcel constructor step for step. A new field has to be added at the same
     * position in both places, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(shortName)
        parcel.writeString(fullName)
        parcel.writeParcelable(logo, flags)
        parcel.writeParcelable(coverPicture, flags)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(province)
        parcel.writeString(country)
        // A presence flag is written first so the reader knows whether a value follows.
        if (rating == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        }
        parcel.writeInt(if (acceptsBookings) 1 else 0)
        parcel.writeInt(if (acceptsCoins) 1 else 0)
        parcel.writeInt(if (canAddCoupons) 1 else 0)
        parcel.writeInt(if (canAddDeals) 1 else 0)
        parcel.writeInt(if (canAddPromotions) 1 else 0)
        parcel.writeInt(if (saved) 1 else 0)
        parcel.writeString(category)
        parcel.writeString(description)
        parcel.writeString(email)
        // Elements are written inline with their own writeToParcel, not with writeParcelable, so
        // no class name is stored. The reader rebuilds them with the matching creators.
        parcel.writeInt(hours.size)
        hours.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(deals.size)
        deals.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(menus.size)
        menus.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeParcelable(position, flags)
        parcel.writeString(phone)
        parcel.writeString(priceScore)
        parcel.writeInt(reviewsCount)
        parcel.writeInt(seatingCapacity)
        parcel.writeParcelable(seatingPlanImage, flags)
        parcel.writeInt(uniqueVisitorsCount)
        // May be null, and readParcelable on the other side returns null for it without a !!.
        parcel.writeParcelable(uniqueVisitor, flags)
        if (averageRating == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(averageRating)
        }
        if (deliveryFee == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(deliveryFee)
        }
        if (minOrderValue == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(minOrderValue)
        }
        // Written inline behind a flag, matching the parcelableCreator read in the constructor.
        if (todayOpenHours == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            todayOpenHours.writeToParcel(parcel, flags)
        }
        parcel.writeInt(amenities.size)
        amenities.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(cuisines.size)
        cuisines.forEach { it.writeToParcel(parcel, flags) }
        // Stores a three-state value: 0 for null, otherwise 1 followed by 1 or 0.
        if (suspended == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (suspended) 1 else 0)
        }
        // Read back with createStringArrayList.
        parcel.writeStringList(labels)
        parcel.writeInt(if (canDeliver) 1 else 0)
    }

    /**
     * Naming the companion CREATOR makes it the Parcelable creator that Android looks up. newArray
     * returns an array of nulls to be filled in.
     */
    companion object CREATOR : Parcelable.Creator<Restaurant> {
        override fun createFromParcel(parcel: Parcel) = Restaurant(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Restaurant?>(size)
    }

}
