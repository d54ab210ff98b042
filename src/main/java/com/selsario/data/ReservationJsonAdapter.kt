/*
 * Reads and writes a Reservation as a JSON object with Moshi, in the shape of Moshi's generated
 * adapters. Each field's sub-adapter is fetched once from the Moshi instance when the adapter is
 * built. fromJson reads keys in any order into nullable locals and builds the Reservation only
 * after the object closes. toJson writes all eight keys in a fixed order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class ReservationJsonAdapter(moshi: Moshi) : JsonAdapter<Reservation>() {
    /**
     * selectName returns a key's index in this list, so the order must match the branches in
     * fromJson, e.g. 0 is id and 7 is people.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "restaurant", "user",
        "reservationTime", "created", "status", "comments", "people")

    /**
     * Shared by id and people, since both are Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val restaurantAdapter: JsonAdapter<Restaurant> = moshi.adapter(Restaurant::class.java,
        emptySet(), "restaurant")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    /**
     * Shared by reservationTime and created.
     */
    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
        emptySet(), "reservationTime")

    private val statusAdapter: JsonAdapter<Reservation.Status> =
        moshi.adapter(Reservation.Status::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "comments")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Reservation").append(')')
    }

    /**
     * Every property starts null so an absent key can be told apart from a present one. A key
     * present with JSON null throws unexpectedNull at once, while a key never seen throws
     * missingProperty only after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): Reservation {
        var id: Int? = null
        var restaurant: Restaurant? = null
        var user: User? = null
        var reservationTime: DateTime? = null
        var created: DateTime? = null
        var status: Reservation.Status? = null
        var comments: String? = null
        var people: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A known key gives its index in options; any other key gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    restaurant = restaurantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("restaurant", "restaurant", reader)
                }
                2 -> {
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                        reader)
                }
                3 -> {
                    reservationTime = dateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reservationTime", "reservationTime", reader)
                }
                4 -> {
                    created = dateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("created", "created", reader)
                }
                5 -> {
                    status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                6 -> {
                    comments = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comments", "comments", reader)
                }
                7 -> {
                    people = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("people",
                        "people", reader)
                }
                -1 -> {
                    // An unknown key is skipped, name and value, so extra fields in the JSON do
                    // not stop parsing; a repeated known key just overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight properties are required, so any local still null was never in the JSON, e.g.
        // an object lacking "comments" fails even when every other key is present.
        return Reservation(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant",
                reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                reservationTime = reservationTime ?: throw
                Util.missingProperty("reservationTime", "reservationTime", reader),
                created = created ?: throw Util.missingProperty("created", "created", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
                people = people ?: throw Util.missingProperty("people", "people", reader)
                )
    }

    /**
     * A null value is refused instead of being written as JSON null; callers that need null must
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Reservation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its value, with the same keys fromJson reads, so the output
        // can be read back by this adapter.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("restaurant")
        restaurantAdapter.toJson(writer, value_.restaurant)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("reservationTime")
        dateTimeAdapter.toJson(writer, value_.reservationTime)
        writer.name("created")
        dateTimeAdapter.toJson(writer, value_.created)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("comments")
        stringAdapter.toJson(writer, value_.comments)
        writer.name("people")
        intAdapter.toJson(writer, value_.people)
        writer.endObject()
    }
}
