/*
 * Converts UserDetail values to and from JSON objects through Moshi, handing each property to a
 * per-type adapter fetched once from the Moshi instance at construction. Reading matches each key
 * against a fixed name table, parks the value in a local, then builds the UserDetail after the
 * closing brace. Writing walks the same 29 properties in the same order and emits every key.
 * Required properties fail in two distinct ways: an explicit JSON null and an absent key. Only
 * coverPicture and lastActive may be left null.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

/**
 * JSON converter for [UserDetail]
 */
class UserDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter < UserDetail > () {
        /**
         * selectName returns a key's position in this list, and the when branches in fromJson are
         * numbered by that position, so reordering or inserting a name shifts every later index.
         * For example, "gender" sits at index 11 and is handled by branch 11. Keys not in the list
         * come back as -1.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("bio", "coins",
        "coverPicture", "created", "deleted", "dateOfBirth", "dateOfBirthChanges",
        "email", "firstName", "followersCount", "followingCount", "gender", "id", "lastName",
        "location", "phone", "postCount", "privatePosts", "emailNotifications",
        "pushNotifications", "profilePicture", "suspended", "userName", "verified", "followed", "lastActive",
        "checkmarked", "isOld", "visitedPlaces")

        /**
         * Shared by every String property (bio, email, firstName, lastName, location, phone,
         * userName). The name argument is just the first property that uses it.
         */
        private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "bio")
        private val floatAdapter = moshi.adapter<Float>(Float::class.java, emptySet(), "coins")
        /**
         * Same type lookup as uriAdapter. The difference lies only in fromJson: a null read
         * through this one is kept, while a null read through uriAdapter throws.
         */
        private val nullableUriAdapter = moshi.adapter<Uri>(Uri::class.java, emptySet(), "coverPicture")
        /**
         * Used for both created and dateOfBirth, both required. lastActive has its own instance so
         * that a null from it is tolerated.
         */
        private val dateTimeAdapter = moshi.adapter<DateTime>(DateTime::class.java, emptySet(), "created")
        private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "deleted")
        private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "dateOfBirthChanges")
        private val genderAdapter = moshi.adapter<User.Gender>(User.Gender::class.java, emptySet(), "gender")
        private val uriAdapter = moshi.adapter<Uri>(Uri::class.java, emptySet(), "profilePicture")
        private val nullableDateTimeAdapter = moshi.adapter<DateTime>(DateTime::class.java, emptySet(), "lastActive")
        /**
         * newParameterizedType builds the List<Restaurant> type, so Moshi returns a list adapter
         * that decodes each element as a Restaurant.
         */
        private val listOfRestaurantAdapter  = moshi.adapter<List<Restaurant>>(Types.newParameterizedType(List::class.java, Restaurant::class.java), emptySet(),"visitedPlaces")

    /**
     * Fixed label for debugging output. It does not include any property values.
     */
    override fun toString(): String {
        val result = StringBuilder(32).append("GeneratedJsonAdapter(UserDetail)").toString()
        return result
    }

    /**
     * Each local starts as null, meaning "not seen yet". If a key appears twice, the later value
     * overwrites the earlier one. Required keys are checked twice: an explicit JSON null throws
     * unexpectedNull inside the loop, and an absent key throws missingProperty when the object is
     * built.
     */
    override fun fromJson(reader: JsonReader): UserDetail {
        var bio: String? = null
        var coins: Float? = null
        var coverPicture: Uri? = null
        var created: DateTime? = null
        var deleted: Boolean? = null
        var dateOfBirth: DateTime? = null
        var dateOfBirthChanges: Int? = null
        var email: String? = null
        var firstName: String? = null
        var followersCount: Int? = null
        var followingCount: Int? = null
        var gender: User.Gender? = null
        var id: Int? = null
        var lastName: String? = null
        var location: String? = null
        var phone: String? = null
        var postCount: Int? = null
        var privatePosts: Boolean? = null
        var emailNotifications: Boolean? = null
        var pushNotifications: Boolean? = null
        var profilePicture: Uri? = null
        var suspended: Boolean? = null
        var userName: String? = null
        var verified: Boolean? = null
        var followed: Boolean? = null
        var lastActive: DateTime? = null
        var checkmarked: Boolean? = null
        var isOld: Boolean? = null
        var visitedPlaces: List<Restaurant>? = null
        reader.beginObject()
        // Runs once per key until the closing brace. Keys may arrive in any order.
        while (reader.hasNext()) {
            // Maps the next key to its index in options, or to -1 when it is not listed.
            when (reader.selectName(options)) {
                // For {"bio": null}, the adapter returns null, and the elvis throws at this point
                // rather than after the loop.
                0 -> bio = stringAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("bio", "bio", reader)
                1 -> coins = floatAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("coins", "coins", reader)
                // No null check here. An explicit null and a missing key both leave coverPicture
                // null, and the constructor accepts that.
                2 -> coverPicture = nullableUriAdapter.fromJson(reader)
                3 -> created = dateTimeAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("created", "created", reader)
                4 -> deleted = booleanAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("deleted", "deleted", reader)
                5 -> dateOfBirth = dateTimeAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
                6 -> dateOfBirthChanges = intAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("dateOfBirthChanges", "dateOfBirthChanges", reader)
                7 -> email = stringAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("email", "email", reader)
                8 -> firstName = stringAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("firstName", "firstName", reader)
                9 -> followersCount = intAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("followersCount", "followersCount", reader)
                10 -> followingCount = intAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("followingCount", "followingCount", reader)
                11 -> gender = genderAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("gender", "gender", reader)
                // Same pattern as the other Int properties. A null or absent id never reaches the
                // UserDetail constructor.
                12 -> id = intAdapter.fromJson(reader) ?:throw Util.unexpectedNull("id", "id", reader)
                13 -> lastName = stringAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("lastName", "lastName", reader)
                14 -> location = stringAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("location", "location", reader)
                15 -> phone = stringAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("phone", "phone", reader)
                16 -> postCount = intAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("postCount", "postCount", reader)
                17 -> privatePosts = booleanAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("privatePosts", "privatePosts", reader)
                18 -> emailNotifications = booleanAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("emailNotifications", "emailNotifications", reader)
                19 -> pushNotifications = booleanAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("pushNotifications", "pushNotifications", reader)
                20 -> profilePicture = uriAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("profilePicture", "profilePicture", reader)
                21 -> suspended = booleanAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("suspended", "suspended", reader)
                22 -> userName = stringAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("userName", "userName", reader)
                23 -> verified = booleanAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("verified", "verified", reader)
                24 -> followed = booleanAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("followed", "followed", reader)
                // Like coverPicture, lastActive is optional: null or absent both give null.
                25 -> lastActive = nullableDateTimeAdapter.fromJson(reader)
                26 -> checkmarked = booleanAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("checkmarked", "checkmarked", reader)
                27 -> isOld = booleanAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("isOld", "isOld", reader)
                28 -> visitedPlaces = listOfRestaurantAdapter.fromJson(reader)
                    ?:throw Util.unexpectedNull("visitedPlaces", "visitedPlaces", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and then its value must both be consumed, so the reader sits at the
                    // next key before the loop calls hasNext again.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace matching beginObject. This happens before any
        // missing-property check, so the reader is past the object even when construction then
        // fails.
        reader.endObject()
        // Named arguments are evaluated in the order written, so the first missing key in this
        // list is the one reported. For example, an empty object {} throws missingProperty for
        // bio.
        return UserDetail(
            bio = bio ?: throw Util.missingProperty("bio", "bio", reader),
            coins = coins ?: throw Util.missingProperty("coins", "coins", reader),
            coverPicture = coverPicture,
            created = created ?: throw Util.missingProperty("created", "created", reader),
            deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
            dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
            dateOfBirthChanges = dateOfBirthChanges ?: throw Util.missingProperty("dateOfBirthChanges", "dateOfBirthChanges", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            followersCount = followersCount ?: throw Util.missingProperty("followersCount", "followersCount", reader),
            followingCount = followingCount ?: throw Util.missingProperty("followingCount", "followingCount", reader),
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            postCount = postCount ?: throw Util.missingProperty("postCount", "postCount", reader),
            privatePosts = privatePosts ?: throw Util.missingProperty("privatePosts", "privatePosts", reader),
            emailNotifications = emailNotifications ?: throw Util.missingProperty("emailNotifications", "emailNotifications", reader),
            pushNotifications = pushNotifications ?: throw Util.missingProperty("pushNotifications", "pushNotifications", reader),
            profilePicture = profilePicture ?: throw Util.missingProperty("profilePicture", "profilePicture", reader),
            suspended = suspended ?: throw Util.missingProperty("suspended", "suspended", reader),
            userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
            verified = verified ?: throw Util.missingProperty("verified", "verified", reader),
            followed = followed ?: throw Util.missingProperty("followed", "followed", reader),
            lastActive = lastActive,
            checkmarked = checkmarked ?: throw Util.missingProperty("checkmarked", "checkmarked", reader),
            isOld = isOld ?: throw Util.missingProperty("isOld", "isOld", reader),
            visitedPlaces = visitedPlaces ?:throw Util.missingProperty("visitedPlaces", "visitedPlaces", reader)


        )
    }

    /**
     * Writes all 29 keys on every call, in the same order as the options table. Optional
     * properties are passed to their adapters even when null.
     */
    override fun toJson(writer: JsonWriter, value_: UserDetail?) {
        if (value_ == null) {
            // A null UserDetail is rejected outright. Callers that need null support wrap this
            // adapter with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object that endObject closes after visitedPlaces. Each name call below must be
        // followed by exactly one value write.
        writer.beginObject()
        writer.name("bio")
        stringAdapter.toJson(writer, value_.bio)
        writer.name("coins")
        floatAdapter.toJson(writer, value_.coins)
        writer.name("coverPicture")
        // coverPicture may be null here. How a null is written is left to the Uri adapter and the
        // writer.
        nullableUriAdapter.toJson(writer, value_.coverPicture)
        writer.name("created")
        dateTimeAdapter.toJson(writer, value_.created)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.deleted)
        writer.name("dateOfBirth")
        dateTimeAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("dateOfBirthChanges")
        intAdapter.toJson(writer, value_.dateOfBirthChanges)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("followersCount")
        intAdapter.toJson(writer, value_.followersCount)
        writer.name("followingCount")
        intAdapter.toJson(writer, value_.followingCount)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("postCount")
        intAdapter.toJson(writer, value_.postCount)
        writer.name("privatePosts")
        booleanAdapter.toJson(writer, value_.privatePosts)
        writer.name("emailNotifications")
        booleanAdapter.toJson(writer, value_.emailNotifications)
        writer.name("pushNotifications")
        booleanAdapter.toJson(writer, value_.pushNotifications)
        writer.name("profilePicture")
        // Goes through uriAdapter rather than nullableUriAdapter. On the write side, both receive
        // the value the same way.
        uriAdapter.toJson(writer, value_.profilePicture)
        writer.name("suspended")
        booleanAdapter.toJson(writer, value_.suspended)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.name("followed")
        booleanAdapter.toJson(writer, value_.followed)
        writer.name("lastActive")
        // lastActive is the other property that may be null when written.
        nullableDateTimeAdapter.toJson(writer, value_.lastActive)
        writer.name("checkmarked")
        booleanAdapter.toJson(writer, value_.checkmarked)
        writer.name("isOld")
        booleanAdapter.toJson(writer, value_.isOld)
        writer.name("visitedPlaces")
        // The list adapter writes the Restaurant elements as a JSON array before the object is
        // closed.
        listOfRestaurantAdapter.toJson(writer, value_.visitedPlaces)
        writer.endObject()
    }
}
