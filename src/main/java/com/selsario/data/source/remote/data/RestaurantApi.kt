/*
 * Holds a restaurant record as decoded from remote JSON and turns it into the domain Restaurant
 * through convert(). Every field is nullable and defaults to null. Moshi's generated adapter fills
 * the fields, then convert() replaces the gaps with neutral defaults. It passes the nested deals,
 * hours, menus and the unique visitor to their own convert() calls.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.OpenHours
import com.selsario.data.Restaurant
import com.selsario.extensions.toUri
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

/**
 * Property names match the JSON keys as written, since no per-field name annotation is present.
 * The null defaults let the adapter accept payloads that leave out any key.
 */
@JsonClass(generateAdapter = true)
data class RestaurantApi(
    val address: String? = null,
    val average_rating: Float? = null,
    val deals: List<DealApi>? = null,
    val city: String? = null,
    val country: String? = null,
    val cover_picture: String? = null,
    val fullname: String? = null,
    val id: Int? = null,
    val logo: String? = null,
    val province: String? = null,
    val shortname: String? = null,
    val accepts_bookings: Boolean? = null,
    val accepts_coins: Boolean? = null,
    val can_add_coupons: Boolean? = null,
    val can_add_deals: Boolean? = null,
    val can_add_promotions: Boolean? = null,
    val saved: Boolean? = null,
    val category: String? = null,
    val description: String? = null,
    val email: String? = null,
    val hours: List<OpenHoursApi>? = null,
    val amenities: List<String>? = null,
    val cuisines: List<String>? = null,
    val menus: List<RestaurantMenuApi>? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val phone: String? = null,
    val reviews_count: Int? = null,
    val price_score: String? = null,
    val seating_capacity: Int? = null,
    val seating_plan_image: String? = null,
    val unique_visitors_count: Int? = null,
    val unique_visitors: UserApi? = null,
    val closing: Float? = null,
    val opening: Float? = null,

    val suspended: Boolean? = null,
    val timezone: Float? = null,
    val delivery_fee: Double? = null,
    val min_order_value: Double? = null,
    val rating: Int? = null,
    val labels: List<String>? = null,
    val can_deliver: Boolean? = null,

) {
    // Missing strings become empty, flags false, counts zero and lists empty. Rating, average
    // rating, delivery fee, minimum order value, suspended and the unique visitor stay nullable.
    // Nothing is checked, so a payload with no id yields a Restaurant whose id is 0. Each
    // coordinate defaults on its own, so latitude null with longitude 12.5 gives LatLng(0.0,
    // 12.5).
    fun convert(): Restaurant {
        return Restaurant(
            id = id ?: 0,
            shortName = shortname ?: "",
            fullName = fullname ?: "",
            logo = logo.toUri(),
            coverPicture = cover_picture.toUri(),
            address = address ?: "",
            city = city ?: "",
            province = province ?: "",
            country = country ?: "",
            rating = rating,
            acceptsBookings = accepts_bookings ?: false,
            acceptsCoins = accepts_coins ?: false,
            canAddCoupons = can_add_coupons ?: false,
            canAddPromotions = can_add_promotions ?: false,
            canAddDeals = can_add_deals ?: false,
            saved = saved ?: false,
            category = category ?: "",
            description = description ?: "",
            email = email ?: "",
            hours = hours?.map { it.convert() } ?: emptyList(),
            deals = deals?.map { it.convert() } ?: emptyList(),
            menus = menus?.map { it.convert() } ?: emptyList(),
            position = LatLng(latitude ?: 0.0, longitude ?: 0.0),
            phone = phone ?: "",
            priceScore = price_score ?: "",
            reviewsCount = reviews_count ?: 0,
            seatingCapacity = seating_capacity ?: 0,
            seatingPlanImage = seating_plan_image.toUri(),
            uniqueVisitorsCount = unique_visitors_count ?: 0,
            uniqueVisitor = unique_visitors?.convert(),
            averageRating = average_rating,
            deliveryFee = delivery_fee,
            minOrderValue = min_order_value,
            // Day-independent opening hours, only when opening, closing and timezone are all known
            todayOpenHours = if (opening != null && closing != null && timezone != null) {
                // toInt() truncates toward zero, so opening 9.5 and closing 22.75 give 9 and 22.
                // The truncated closing value fills both the fourth and fifth arguments, while
                // timezone keeps its fractional Float value.
                OpenHours(null, OpenHours.Day.UNKNOWN, opening.toInt(), closing.toInt(), closing.toInt(), emptyList(), false, timezone)
            } else { null },
            amenities = amenities?.toAmenitiesList() ?: emptyList(),
            cuisines = cuisines?.toCuisinesList() ?: emptyList(),
            suspended = suspended,
            labels = labels ?: emptyList(),
            canDeliver = can_deliver ?: false
        )
    }
}
