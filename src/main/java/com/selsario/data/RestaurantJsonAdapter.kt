/*
 * Converts Restaurant objects to and from JSON objects through Moshi. The constructor asks the
 * given Moshi instance for one delegate adapter per distinct field type. The same delegates are
 * then reused on every call to read or write the field values. fromJson matches each key to a
 * position in a fixed name table, stores the decoded value in a local variable, and builds the
 * Restaurant only after the object closes, rejecting required fields that are null or absent.
 * toJson writes the same 39 keys in table order, and the adapter keeps no per-call state between
 * reads or writes.
 */
package com.selsario.data

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * All delegate lookups happen during construction, so if Moshi cannot supply an adapter for any
 * field type, creating this adapter fails, not the first read or write.
 */
internal class RestaurantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Restaurant>() {
    /**
     * A name's position in this list is the case number fromJson matches on, so "id" is 0,
     * "rating" is 9 and "canDeliver" is 38. Inserting or reordering a name shifts every later
     * index and requires the matching when branches to change with it. Keys not in the list make
     * selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "shortName",
            "fullName", "logo", "coverPicture", "address", "city", "province", "country",
            "rating", "acceptsBookings", "acceptsCoins", "canAddCoupons", "canAddDeals",
            "canAddPromotions", "saved", "category", "description", "email", "hours", "deals",
            "menus", "position", "phone", "priceScore", "reviewsCount", "seatingCapacity",
            "seatingPlanImage", "uniqueVisitorsCount", "uniqueVisitor", "averageRating",
            "deliveryFee", "minOrderValue", "todayOpenHours", "amenities", "cuisines", "suspended",
            "labels", "canDeliver")

    /**
     * Shared by the four required integer fields id, reviewsCount, seatingCapacity and
     * uniqueVisitorsCount. The last argument only names a field for Moshi's diagnostics if the
     * lookup fails, which is why each shared adapter cites just the first field that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One instance serves every required string field. It is typed nullable so a JSON null can
     * come back and be rejected by the caller with a field-specific error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "shortName")

    /**
     * Shared by logo, coverPicture and seatingPlanImage. All three are required, so a null result
     * is rejected by the reading code.
     */
    private val uriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(), "logo")

    /**
     * javaObjectType requests the boxed Integer adapter, and only rating uses it. A null result is
     * passed through into Restaurant instead of being rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rating")

    /**
     * Requested for the primitive boolean type and used for the required flags, from
     * acceptsBookings to saved and canDeliver. The optional suspended flag has its own boxed
     * adapter further down.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
            emptySet(), "acceptsBookings")

    /**
     * Types.newParameterizedType builds the full List<OpenHours> type, so Moshi returns a
     * collection adapter that decodes each element with its OpenHours adapter. Passing the raw
     * List class alone would lose the element type.
     */
    private val listOfOpenHoursAdapter: JsonAdapter<List<OpenHours>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OpenHours::class.java),
            emptySet(), "hours")

    /**
     * Element type Deal. Used only for the required deals field.
     */
    private val listOfDealAdapter: JsonAdapter<List<Deal>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Deal::class.java), emptySet(),
            "deals")

    /**
     * Element type RestaurantMenu. Used only for the required menus field.
     */
    private val listOfRestaurantMenuAdapter: JsonAdapter<List<RestaurantMenu>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RestaurantMenu::class.java),
            emptySet(), "menus")

    /**
     * Decodes the required position field.
     */
    private val latLngAdapter: JsonAdapter<LatLng?> = moshi.adapter(LatLng::class.java, emptySet(),
            "position")

    /**
     * Decodes the optional uniqueVisitor field. A null or missing value leaves uniqueVisitor null
     * in the result.
     */
    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
            "uniqueVisitor")

    /**
     * Boxed Float adapter, so averageRating may be null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "averageRating")

    /**
     * One boxed Double adapter is shared by the two optional amounts, deliveryFee and
     * minOrderValue.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "deliveryFee")

    /**
     * Single-object OpenHours adapter for the optional todayOpenHours field. It is separate from
     * the list adapter above, which handles the hours array.
     */
    private val nullableOpenHoursAdapter: JsonAdapter<OpenHours?> =
            moshi.adapter(OpenHours::class.java, emptySet(), "todayOpenHours")

    /**
     * Element type Amenity. The amenities list is required.
     */
    private val listOfAmenityAdapter: JsonAdapter<List<Amenity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Amenity::class.java),
            emptySet(), "amenities")

    /**
     * Element type Cuisine. The cuisines list is required.
     */
    private val listOfCuisineAdapter: JsonAdapter<List<Cuisine>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Cuisine::class.java),
            emptySet(), "cuisines")

    /**
     * Boxed Boolean adapter. Unlike booleanAdapter, only suspended uses it, and a null value is
     * kept.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "suspended")

    /**
     * Element type String, used for the required labels list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "labels")

    /**
     * The buffer capacity of 32 exactly fits the result: 21 characters for
     * "GeneratedJsonAdapter(", 10 for "Restaurant" and 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Restaurant").append(')')
    }

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, since each branch
     * simply reassigns its variable. A required key present with JSON null fails at once inside
     * the loop, and a required key never seen fails only after the object ends.
     */
    override fun fromJson(reader: JsonReader): Restaurant {

        // Every field starts as null, meaning "not seen yet". For optional fields, an explicit
        // JSON null and an absent key end up the same.
        var id: Int? = null
        var shortName: String? = null
        var fullName: String? = null
        var logo: Uri? = null
        var coverPicture: Uri? = null
        var address: String? = null
        var city: String? = null
        var province: String? = null
        var country: String? = null
        var rating: Int? = null
        var acceptsBookings: Boolean? = null
        var acceptsCoins: Boolean? = null
        var canAddCoupons: Boolean? = null
        var canAddDeals: Boolean? = null
        var canAddPromotions: Boolean? = null
        var saved: Boolean? = null
        var category: String? = null
        var description: String? = null
        var email: String? = null
        var hours: List<OpenHours>? = null
        var deals: List<Deal>? = null
        var menus: List<RestaurantMenu>? = null
        var position: LatLng? = null
        var phone: String? = null
        var priceScore: String? = null
        var reviewsCount: Int? = null
        var seatingCapacity: Int? = null
        var seatingPlanImage: Uri? = null
        var uniqueVisitorsCount: Int? = null
        var uniqueVisitor: User? = null
        var averageRating: Float? = null
        var deliveryFee: Double? = null
        var minOrderValue: Double? = null
        var todayOpenHours: OpenHours? = null
        var amenities: List<Amenity>? = null
        var cuisines: List<Cuisine>? = null
        var suspended: Boolean? = null
        var labels: List<String>? = null
        var canDeliver: Boolean? = null
        // Positions the reader inside the object. If the next token is not an object start, the
        // reader throws before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches an entry in options. For -1 the
            // name is still pending, which is why the unknown-key branch must skip it first.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // Checking here, while the reader still sits at this value, makes the error
                    // report this key's path. For example, {"id": null} fails on id even if later
                    // keys are fine.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    shortName = stringAdapter.fromJson(reader)
                    if (shortName == null) throw Util.unexpectedNull("shortName", "shortName", reader)
                }

                2 -> {
                    fullName = stringAdapter.fromJson(reader)
                    if (fullName == null) throw Util.unexpectedNull("fullName", "fullName", reader)
                }

                3 -> {
                    logo = uriAdapter.fromJson(reader)
                    if (logo == null) throw Util.unexpectedNull("logo", "logo", reader)
                }

                4 -> {
                    coverPicture = uriAdapter.fromJson(reader)
                    if (coverPicture == null) throw Util.unexpectedNull("coverPicture", "coverPicture", reader)
                }

                5 -> {
                    address = stringAdapter.fromJson(reader)
                    if (address == null) throw Util.unexpectedNull("address", "address", reader)
                }

                6 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) throw Util.unexpectedNull("city", "city", reader)
                }

                7 -> {
                    province = stringAdapter.fromJson(reader)
                    if (province == null) throw Util.unexpectedNull("province", "province", reader)
                }

                8 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) throw Util.unexpectedNull("country", "country", reader)
                }

                // The only optional field among the first ten, so a null result is accepted
                // without a check.
                9 -> rating = nullableIntAdapter.fromJson(reader)
                10 -> {
                    // Required flag: a JSON null here throws immediately, like every branch that
                    // uses booleanAdapter.
                    acceptsBookings = booleanAdapter.fromJson(reader)
                    if (acceptsBookings == null) throw Util.unexpectedNull("acceptsBookings",
                            "acceptsBookings", reader)
                }

                11 -> {
                    acceptsCoins = booleanAdapter.fromJson(reader)
                    if (acceptsCoins == null) throw Util.unexpectedNull("acceptsCoins", "acceptsCoins",
                            reader)
                }

                12 -> {
                    canAddCoupons = booleanAdapter.fromJson(reader)
                    if (canAddCoupons == null) throw Util.unexpectedNull("canAddCoupons",
                            "canAddCoupons", reader)
                }

                13 -> {
                    canAddDeals = booleanAdapter.fromJson(reader)
                    if (canAddDeals == null) throw Util.unexpectedNull("canAddDeals", "canAddDeals",
                            reader)
                }

                14 -> {
                    canAddPromotions = booleanAdapter.fromJson(reader)
                    if (canAddPromotions == null) {
                        throw Util.unexpectedNull("canAddPromotions", "canAddPromotions", reader)
                    }
                }

                15 -> {
                    saved = booleanAdapter.fromJson(reader)
                    if (saved == null) throw Util.unexpectedNull("saved", "saved", reader)
                }

                16 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) throw Util.unexpectedNull("category", "category", reader)
                }

                17 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw Util.unexpectedNull("description", "description", reader)
                }

                18 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) throw Util.unexpectedNull("email", "email", reader)
                }

                19 -> {
                    // A null list throws, but an empty array [] is accepted and yields an empty
                    // list. The same holds for deals, menus, amenities, cuisines and labels.
                    hours = listOfOpenHoursAdapter.fromJson(reader)
                    if (hours == null) throw Util.unexpectedNull("hours", "hours", reader)
                }

                20 -> {
                    deals = listOfDealAdapter.fromJson(reader)
                    if (deals == null) throw Util.unexpectedNull("deals", "deals", reader)
                }

                21 -> {
                    menus = listOfRestaurantMenuAdapter.fromJson(reader)
                    if (menus == null) throw Util.unexpectedNull("menus", "menus", reader)
                }

                22 -> {
                    position = latLngAdapter.fromJson(reader)
                    if (position == null) throw Util.unexpectedNull("position", "position", reader)
                }

                23 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) throw Util.unexpectedNull("phone", "phone", reader)
                }

                24 -> {
                    priceScore = stringAdapter.fromJson(reader)
                    if (priceScore == null) throw Util.unexpectedNull("priceScore", "priceScore",
                            reader)
                }

                25 -> {
                    reviewsCount = intAdapter.fromJson(reader)
                    if (reviewsCount == null) throw Util.unexpectedNull("reviewsCount",
                            "reviewsCount", reader)
                }

                26 -> {
                    seatingCapacity = intAdapter.fromJson(reader)
                    if (seatingCapacity == null) {
                        throw Util.unexpectedNull("seatingCapacity", "seatingCapacity", reader)
                    }
                }

                27 -> {
                    seatingPlanImage = uriAdapter.fromJson(reader)
                    if (seatingPlanImage == null) throw Util.unexpectedNull("seatingPlanImage",
                            "seatingPlanImage", reader)
                }

                28 -> {
                    uniqueVisitorsCount = intAdapter.fromJson(reader)
                    if (uniqueVisitorsCount == null) {
                        throw Util.unexpectedNull("uniqueVisitorsCount", "uniqueVisitorsCount",
                                reader)
                    }
                }

                // Fields 29 to 33 are all optional and are stored as returned, null included.
                29 -> uniqueVisitor = nullableUserAdapter.fromJson(reader)
                30 -> averageRating = nullableFloatAdapter.fromJson(reader)
                31 -> deliveryFee = nullableDoubleAdapter.fromJson(reader)
                32 -> minOrderValue = nullableDoubleAdapter.fromJson(reader)
                33 -> todayOpenHours = nullableOpenHoursAdapter.fromJson(reader)
                34 -> {
                    amenities = listOfAmenityAdapter.fromJson(reader)
                    if (amenities == null) throw Util.unexpectedNull("amenities", "amenities", reader)
                }

                35 -> {
                    cuisines = listOfCuisineAdapter.fromJson(reader)
                    if (cuisines == null) throw Util.unexpectedNull("cuisines", "cuisines", reader)
                }

                // Optional, so a null is kept.
                36 -> suspended = nullableBooleanAdapter.fromJson(reader)
                37 -> {
                    labels = listOfStringAdapter.fromJson(reader)
                    if (labels == null) throw Util.unexpectedNull("labels", "labels", reader)
                }

                38 -> {
                    // Last entry in options. Its index, 38, is the highest case a recognised key
                    // can produce.
                    canDeliver = booleanAdapter.fromJson(reader)
                    if (canDeliver == null) throw Util.unexpectedNull("canDeliver", "canDeliver", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then its value, including any nested object or array,
                    // discards keys this adapter does not know. This lets extra fields in the
                    // input pass without error.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a missingProperty error below reports the reader's
        // position after the whole object.
        reader.endObject()
        // Required fields not seen throw here. The Elvis checks run in argument order, so if both
        // "id" and "email" are absent, the error names id. Optional fields such as rating and
        // suspended pass their null straight through.
        return Restaurant(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader),
            fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            coverPicture = coverPicture ?: throw Util.missingProperty("coverPicture",
                    "coverPicture", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            province = province ?: throw Util.missingProperty("province", "province", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            rating = rating,
            acceptsBookings = acceptsBookings ?: throw Util.missingProperty("acceptsBookings",
                    "acceptsBookings", reader),
            acceptsCoins = acceptsCoins ?: throw Util.missingProperty("acceptsCoins", "acceptsCoins",
                    reader),
            canAddCoupons = canAddCoupons ?: throw Util.missingProperty("canAddCoupons",
                    "canAddCoupons", reader),
            canAddDeals = canAddDeals ?: throw Util.missingProperty("canAddDeals", "canAddDeals",
                    reader),
            canAddPromotions = canAddPromotions ?: throw Util.missingProperty("canAddPromotions",
                    "canAddPromotions", reader),
            saved = saved ?: throw Util.missingProperty("saved", "saved", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            hours = hours ?: throw Util.missingProperty("hours", "hours", reader),
            deals = deals ?: throw Util.missingProperty("deals", "deals", reader),
            menus = menus ?: throw Util.missingProperty("menus", "menus", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            priceScore = priceScore ?: throw Util.missingProperty("priceScore", "priceScore",	reader),
            reviewsCount = reviewsCount ?: throw Util.missingProperty("reviewsCount",
                    "reviewsCount", reader),
            seatingCapacity = seatingCapacity ?: throw Util.missingProperty("seatingCapacity",
                    "seatingCapacity", reader),
            seatingPlanImage = seatingPlanImage ?: throw Util.missingProperty("seatingPlanImage",
                    "seatingPlanImage", reader),
            uniqueVisitorsCount = uniqueVisitorsCount ?: throw Util.missingProperty("uniqueVisitorsCount",
                    "uniqueVisitorsCount", reader),
            uniqueVisitor = uniqueVisitor,
            averageRating = averageRating,
            deliveryFee = deliveryFee,
            minOrderValue = minOrderValue,
            todayOpenHours = todayOpenHours,
            amenities = amenities ?: throw Util.missingProperty("amenities", "amenities", reader),
            cuisines = cuisines ?: throw Util.missingProperty("cuisines", "cuisines", reader),
            suspended = suspended,
            labels = labels ?: throw Util.missingProperty("labels", "labels", reader),
            canDeliver = canDeliver ?: throw Util.missingProperty("canDeliver", "canDeliver", reader)
        )
    }

    /**
     * A null top-level value is refused, as the message says. Writing a null needs a wrapper
     * produced by nullSafe() around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Restaurant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as the options table, so output read back by
        // fromJson hits each branch once.
        writer.beginObject()
        // Each name must be set before its value. The delegate adapter then writes the value under
        // the pending name.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("logo")
        uriAdapter.toJson(writer, value_.logo)
        writer.name("coverPicture")
        uriAdapter.toJson(writer, value_.coverPicture)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("rating")
        // Written with the boxed adapter, so a null rating becomes a JSON null. Whether the
        // "rating" key appears at all then depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("acceptsBookings")
        booleanAdapter.toJson(writer, value_.acceptsBookings)
        writer.name("acceptsCoins")
        booleanAdapter.toJson(writer, value_.acceptsCoins)
        writer.name("canAddCoupons")
        booleanAdapter.toJson(writer, value_.canAddCoupons)
        writer.name("canAddDeals")
        booleanAdapter.toJson(writer, value_.canAddDeals)
        writer.name("canAddPromotions")
        booleanAdapter.toJson(writer, value_.canAddPromotions)
        writer.name("saved")
        booleanAdapter.toJson(writer, value_.saved)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("hours")
        listOfOpenHoursAdapter.toJson(writer, value_.hours)
        writer.name("deals")
        listOfDealAdapter.toJson(writer, value_.deals)
        writer.name("menus")
        listOfRestaurantMenuAdapter.toJson(writer, value_.menus)
        writer.name("position")
        latLngAdapter.toJson(writer, value_.position)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("priceScore")
        stringAdapter.toJson(writer, value_.priceScore)
        writer.name("reviewsCount")
        intAdapter.toJson(writer, value_.reviewsCount)
        writer.name("seatingCapacity")
        intAdapter.toJson(writer, value_.seatingCapacity)
        writer.name("seatingPlanImage")
        uriAdapter.toJson(writer, value_.seatingPlanImage)
        writer.name("uniqueVisitorsCount")
        intAdapter.toJson(writer, value_.uniqueVisitorsCount)
        writer.name("uniqueVisitor")
        // The optional fields uniqueVisitor, averageRating, deliveryFee, minOrderValue,
        // todayOpenHours and suspended go through nullable adapters, so they follow the same
        // serializeNulls rule as rating.
        nullableUserAdapter.toJson(writer, value_.uniqueVisitor)
        writer.name("averageRating")
        nullableFloatAdapter.toJson(writer, value_.averageRating)
        writer.name("deliveryFee")
        nullableDoubleAdapter.toJson(writer, value_.deliveryFee)
        writer.name("minOrderValue")
        nullableDoubleAdapter.toJson(writer, value_.minOrderValue)
        writer.name("todayOpenHours")
        nullableOpenHoursAdapter.toJson(writer, value_.todayOpenHours)
        writer.name("amenities")
        listOfAmenityAdapter.toJson(writer, value_.amenities)
        writer.name("cuisines")
        listOfCuisineAdapter.toJson(writer, value_.cuisines)
        writer.name("suspended")
        nullableBooleanAdapter.toJson(writer, value_.suspended)
        writer.name("labels")
        listOfStringAdapter.toJson(writer, value_.labels)
        writer.name("canDeliver")
        booleanAdapter.toJson(writer, value_.canDeliver)
        // Closes the object opened at the start, after all 39 names have been written.
        writer.endObject()
    }
}
