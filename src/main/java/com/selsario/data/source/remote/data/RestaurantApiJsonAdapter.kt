/*
 * Converts between JSON objects and RestaurantApi values using Moshi's streaming reader and
 * writer. Reading matches each key against a fixed table of 42 names and hands the value to a
 * delegate adapter for its type. It also clears a bit in one of two int masks to record which keys
 * were seen. When every key was seen, the constructor is called directly. Otherwise a constructor
 * found by reflection, which also takes the masks, is invoked so that absent properties get the
 * class's own defaults; that constructor is cached in a field shared by all calls. Writing emits
 * every property under the same names and in the same order, delegating each value to the matching
 * adapter.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One instance holds delegate adapters obtained once from the given Moshi and reuses them for
 * every read and write. Apart from the cached constructor, it keeps no state between calls, since
 * fromJson works only on locals.
 */
internal class RestaurantApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestaurantApi>() {
    /**
     * The position of each name here is the index that selectName returns and that the branches in
     * fromJson test. Entries can't be reordered or inserted without renumbering those branches and
     * their mask bits. Indices 0 to 31 map to bits 0 to 31 of mask0, and indices 32 to 41 map to
     * bits 0 to 9 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
            "average_rating", "deals", "city", "country", "cover_picture", "fullname",
            "id", "logo", "province", "shortname", "accepts_bookings", "accepts_coins",
            "can_add_coupons", "can_add_deals", "can_add_promotions", "saved", "category",
            "description", "email", "hours", "amenities", "cuisines", "menus", "latitude",
            "longitude", "phone", "reviews_count", "price_score", "seating_capacity",
            "seating_plan_image", "unique_visitors_count", "unique_visitors", "closing",
            "opening", "suspended", "timezone", "delivery_fee", "min_order_value", "rating",
            "labels", "can_deliver")

    /**
     * Shared by every String property, not only address. The last argument only gives Moshi a
     * field name to use in its messages; it does not tie the adapter to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "address")

    /**
     * The boxed Float class is requested so the property can hold null. The same adapter also
     * serves closing, opening and timezone.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "average_rating")

    /**
     * Types.newParameterizedType builds the List<DealApi> type so that Moshi can find an adapter
     * for the element class. The hours and menus adapters below are built the same way.
     */
    private val nullableListOfDealApiAdapter: JsonAdapter<List<DealApi>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DealApi::class.java),
            emptySet(), "deals")

    /**
     * Reused for id, reviews_count, seating_capacity, unique_visitors_count and rating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Reused for all eight Boolean properties, from accepts_bookings through can_deliver.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "accepts_bookings")

    private val nullableListOfOpenHoursApiAdapter: JsonAdapter<List<OpenHoursApi>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OpenHoursApi::class.java),
            emptySet(), "hours")

    /**
     * Reused for amenities, cuisines and labels.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "amenities")

    private val nullableListOfRestaurantMenuApiAdapter: JsonAdapter<List<RestaurantMenuApi>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RestaurantMenuApi::class.java),
            emptySet(), "menus")

    /**
     * Reused for latitude, longitude, delivery_fee and min_order_value.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "latitude")

    /**
     * Reads unique_visitors as a single JSON object, not as an array.
     */
    private val nullableUserApiAdapter: JsonAdapter<UserApi?> = moshi.adapter(UserApi::class.java,
            emptySet(), "unique_visitors")

    @Volatile
    private var constructorRef: Constructor<RestaurantApi>? = null

    /**
     * Returns a fixed label; 35 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RestaurantApi").append(')') }

    /**
     * Every property starts as null and is overwritten only when its key appears. beginObject
     * throws if the next token isn't an object. A delegate adapter throws if a value has the wrong
     * JSON type for its property, and the exception ends the whole read.
     */
    override fun fromJson(reader: JsonReader): RestaurantApi {
        var address: String? = null
        var averageRating: Float? = null
        var deals: List<DealApi>? = null
        var city: String? = null
        var country: String? = null
        var coverPicture: String? = null
        var fullname: String? = null
        var id: Int? = null
        var logo: String? = null
        var province: String? = null
        var shortname: String? = null
        var acceptsBookings: Boolean? = null
        var acceptsCoins: Boolean? = null
        var canAddCoupons: Boolean? = null
        var canAddDeals: Boolean? = null
        var canAddPromotions: Boolean? = null
        var saved: Boolean? = null
        var category: String? = null
        var description: String? = null
        var email: String? = null
        var hours: List<OpenHoursApi>? = null
        var amenities: List<String>? = null
        var cuisines: List<String>? = null
        var menus: List<RestaurantMenuApi>? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var phone: String? = null
        var reviewsCount: Int? = null
        var priceScore: String? = null
        var seatingCapacity: Int? = null
        var seatingPlanImage: String? = null
        var uniqueVisitorsCount: Int? = null
        var uniqueVisitors: UserApi? = null
        var closing: Float? = null
        var opening: Float? = null
        var suspended: Boolean? = null
        var timezone: Float? = null
        var deliveryFee: Double? = null
        var minOrderValue: Double? = null
        var rating: Int? = null
        var labels: List<String>? = null
        var canDeliver: Boolean? = null

        // Each mask starts as all ones (-1), and a set bit means the key has not been seen yet. A
        // key read with a JSON null value still clears its bit, so an explicit null overrides the
        // class default, while an absent key keeps the default.
        var mask0 = -1
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read again, and its later value replaces the earlier
            // one; clearing an already cleared bit changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    averageRating = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    deals = nullableListOfDealApiAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    coverPicture = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    fullname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    shortname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    acceptsBookings = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    acceptsCoins = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    canAddCoupons = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    canAddDeals = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    canAddPromotions = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    saved = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    hours = nullableListOfOpenHoursApiAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    amenities = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    cuisines = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    menus = nullableListOfRestaurantMenuApiAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    reviewsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    priceScore = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    seatingCapacity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    seatingPlanImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                // Bit 31 is the sign bit, so its mask is Int.MIN_VALUE. After this branch, mask0
                // can reach 0 only if all 32 first-group keys were present.
                31 -> {
                    uniqueVisitorsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and Int.MIN_VALUE.inv()
                }
                // Keys from index 32 onward restart at bit 0 of mask1, because one int holds only
                // 32 bits.
                32 -> {
                    uniqueVisitors = nullableUserApiAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    closing = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    opening = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    suspended = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    timezone = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    deliveryFee = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    minOrderValue = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    labels = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    canDeliver = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName consumes it first.
                    // skipValue then discards the whole value, including any nested object or
                    // array, and the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. This is only possible once hasNext reports that no entries
        // remain.
        reader.endObject()
        // -1024 is 0xFFFFFC00: its low ten bits are clear, matching the ten keys tracked in mask1,
        // while nothing ever clears the upper 22 bits. For example, if every key except id
        // arrived, mask0 is 0x80, this test fails, and the reflective branch runs.
        if (mask0 == 0 && mask1 == -1024) {
            // Every key was present, so each value, nulls included, is passed as read, and no
            // default applies.
            @Suppress("UNCHECKED_CAST")
            return RestaurantApi(
                address = address,
                average_rating = averageRating,
                deals = deals,
                city = city,
                country = country,
                cover_picture = coverPicture,
                fullname = fullname,
                id = id,
                logo = logo,
                province = province,
                shortname = shortname,
                accepts_bookings = acceptsBookings,
                accepts_coins = acceptsCoins,
                can_add_coupons = canAddCoupons,
                can_add_deals = canAddDeals,
                can_add_promotions = canAddPromotions,
                saved = saved,
                category = category,
                description = description,
                email = email,
                hours = hours,
                amenities = amenities,
                cuisines = cuisines,
                menus = menus,
                latitude = latitude,
                longitude = longitude,
                phone = phone,
                reviews_count = reviewsCount,
                price_score = priceScore,
                seating_capacity = seatingCapacity,
                seating_plan_image = seatingPlanImage,
                unique_visitors_count = uniqueVisitorsCount,
                unique_visitors = uniqueVisitors,
                closing = closing,
                opening = opening,
                suspended = suspended,
                timezone = timezone,
                delivery_fee = deliveryFee,
                min_order_value = minOrderValue,
                rating = rating,
                labels = labels,
                can_deliver = canDeliver
            )
        } else {
            // The parameter list is the 42 property types in options order, then two primitive
            // ints for the masks, then the marker class. If any type or its position differs from
            // RestaurantApi's declared constructor, getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
            val localConstructor: Constructor<RestaurantApi> = this.constructorRef ?:
                RestaurantApi::class.java.getDeclaredConstructor(String::class.java,
                Float::class.javaObjectType, List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, Double::class.javaObjectType,
                Double::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, UserApi::class.java, Float::class.javaObjectType,
                Float::class.javaObjectType, Boolean::class.javaObjectType,
                Float::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The masks tell this constructor which arguments to ignore in favour of the declared
            // defaults. In the id-only example above, bit 7 of mask0 is set, so id takes its
            // default and every other value is used as read. The trailing null fills the marker
            // parameter. Any exception thrown inside the constructor reaches the caller wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                address,
                averageRating,
                deals,
                city,
                country,
                coverPicture,
                fullname,
                id,
                logo,
                province,
                shortname,
                acceptsBookings,
                acceptsCoins,
                canAddCoupons,
                canAddDeals,
                canAddPromotions,
                saved,
                category,
                description,
                email,
                hours,
                amenities,
                cuisines,
                menus,
                latitude,
                longitude,
                phone,
                reviewsCount,
                priceScore,
                seatingCapacity,
                seatingPlanImage,
                uniqueVisitorsCount,
                uniqueVisitors,
                closing,
                opening,
                suspended,
                timezone,
                deliveryFee,
                minOrderValue,
                rating,
                labels,
                canDeliver,
                mask0,
                mask1,
                null // DefaultConstructorMarker
            )
        }
    }

    /**
     * Writes all 42 names in the same order as options, each followed by its value from the
     * matching delegate. If the writer's serializeNulls setting is off, a null property has its
     * name dropped along with the value. Reading that output back leaves those bits set, so
     * fromJson goes through the default-taking constructor for them.
     */
    override fun toJson(writer: JsonWriter, value_: RestaurantApi?) {
        // Only a null root value is rejected; null properties inside a non-null value are handed
        // to their adapters as usual.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name written between here and endObject must be followed by exactly one value, and
        // each delegate call supplies it.
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("average_rating")
        nullableFloatAdapter.toJson(writer, value_.average_rating)
        writer.name("deals")
        nullableListOfDealApiAdapter.toJson(writer, value_.deals)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("cover_picture")
        nullableStringAdapter.toJson(writer, value_.cover_picture)
        writer.name("fullname")
        nullableStringAdapter.toJson(writer, value_.fullname)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("shortname")
        nullableStringAdapter.toJson(writer, value_.shortname)
        writer.name("accepts_bookings")
        nullableBooleanAdapter.toJson(writer, value_.accepts_bookings)
        writer.name("accepts_coins")
        nullableBooleanAdapter.toJson(writer, value_.accepts_coins)
        writer.name("can_add_coupons")
        nullableBooleanAdapter.toJson(writer, value_.can_add_coupons)
        writer.name("can_add_deals")
        nullableBooleanAdapter.toJson(writer, value_.can_add_deals)
        writer.name("can_add_promotions")
        nullableBooleanAdapter.toJson(writer, value_.can_add_promotions)
        writer.name("saved")
        nullableBooleanAdapter.toJson(writer, value_.saved)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("hours")
        nullableListOfOpenHoursApiAdapter.toJson(writer, value_.hours)
        writer.name("amenities")
        nullableListOfStringAdapter.toJson(writer, value_.amenities)
        writer.name("cuisines")
        nullableListOfStringAdapter.toJson(writer, value_.cuisines)
        writer.name("menus")
        nullableListOfRestaurantMenuApiAdapter.toJson(writer, value_.menus)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("reviews_count")
        nullableIntAdapter.toJson(writer, value_.reviews_count)
        writer.name("price_score")
        nullableStringAdapter.toJson(writer, value_.price_score)
        writer.name("seating_capacity")
        nullableIntAdapter.toJson(writer, value_.seating_capacity)
        writer.name("seating_plan_image")
        nullableStringAdapter.toJson(writer, value_.seating_plan_image)
        writer.name("unique_visitors_count")
        nullableIntAdapter.toJson(writer, value_.unique_visitors_count)
        writer.name("unique_visitors")
        // Emits a single object, or null, matching how fromJson reads this key.
        nullableUserApiAdapter.toJson(writer, value_.unique_visitors)
        writer.name("closing")
        nullableFloatAdapter.toJson(writer, value_.closing)
        writer.name("opening")
        nullableFloatAdapter.toJson(writer, value_.opening)
        writer.name("suspended")
        nullableBooleanAdapter.toJson(writer, value_.suspended)
        writer.name("timezone")
        nullableFloatAdapter.toJson(writer, value_.timezone)
        writer.name("delivery_fee")
        nullableDoubleAdapter.toJson(writer, value_.delivery_fee)
        writer.name("min_order_value")
        nullableDoubleAdapter.toJson(writer, value_.min_order_value)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("labels")
        nullableListOfStringAdapter.toJson(writer, value_.labels)
        writer.name("can_deliver")
        nullableBooleanAdapter.toJson(writer, value_.can_deliver)
        // Closes the object opened above; no keys beyond these 42 are ever written.
        writer.endObject()
    }
}
