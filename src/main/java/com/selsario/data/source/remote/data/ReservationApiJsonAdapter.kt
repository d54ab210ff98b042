/*
 * Reads and writes ReservationApi as one JSON object through Moshi, handing each field to a
 * delegate adapter taken from the Moshi instance at construction. fromJson matches names against a
 * fixed option list and collects values into locals. It builds the object only after the closing
 * brace and skips unknown names. toJson writes all nine names in a fixed order, including the
 * nested restaurant and user, and passes nulls on to the delegates.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReservationApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservationApi>() {
    /**
     * The index order here must match the when branches in fromJson: position 0 is id, 6 is
     * reservation_time and 8 is user.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "approved", "cancelled", "comments", "created", "people", "reservation_time",
        "restaurant", "user"
    )

    /**
     * Shared by id and people, since both are nullable Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by approved and cancelled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "approved")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "comments")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "created")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "reservation_time")

    private val nullableRestaurantApiAdapter: JsonAdapter<RestaurantApi?> =
        moshi.adapter<RestaurantApi?>(RestaurantApi::class.java, emptySet(), "restaurant")

    private val nullableUserApiAdapter: JsonAdapter<UserApi?> =
        moshi.adapter<UserApi?>(UserApi::class.java, emptySet(), "user")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ReservationApi").append(')') }

    public override fun fromJson(reader: JsonReader): ReservationApi {
        // A field that is absent or explicitly null in the JSON stays null here. The resulting
        // ReservationApi then carries null, and convert supplies the defaults later.
        var id: Int? = null
        var approved: Boolean? = null
        var cancelled: Boolean? = null
        var comments: String? = null
        var created: Float? = null
        var people: Int? = null
        var reservationTime: Double? = null
        var restaurant: RestaurantApi? = null
        var user: UserApi? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index of the next name, or -1 if the name is not in
            // the list. If a name repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> approved = this.nullableBooleanAdapter.fromJson(reader)
                2 -> cancelled = this.nullableBooleanAdapter.fromJson(reader)
                3 -> comments = this.nullableStringAdapter.fromJson(reader)
                4 -> created = this.nullableFloatAdapter.fromJson(reader)
                5 -> people = this.nullableIntAdapter.fromJson(reader)
                6 -> reservationTime = this.nullableDoubleAdapter.fromJson(reader)
                7 -> restaurant = this.nullableRestaurantApiAdapter.fromJson(reader)
                8 -> user = this.nullableUserApiAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised entry needs both its name and its value skipped, so that the
                    // reader lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for any enclosing
        // parse.
        reader.endObject()
        return ReservationApi(
            id = id,
            approved = approved,
            cancelled = cancelled,
            comments = comments,
            created = created,
            people = people,
            reservation_time = reservationTime,
            restaurant = restaurant,
            user = user
        )
    }

    /**
     * A null value is rejected rather than written as JSON null. Callers that need null output
     * wrap this adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: ReservationApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written, even when its value is null. Whether a null entry
        // survives in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("approved")
        this.nullableBooleanAdapter.toJson(writer, value_.approved)
        writer.name("cancelled")
        this.nullableBooleanAdapter.toJson(writer, value_.cancelled)
        writer.name("comments")
        this.nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("created")
        this.nullableFloatAdapter.toJson(writer, value_.created)
        writer.name("people")
        this.nullableIntAdapter.toJson(writer, value_.people)
        writer.name("reservation_time")
        this.nullableDoubleAdapter.toJson(writer, value_.reservation_time)
        writer.name("restaurant")
        this.nullableRestaurantApiAdapter.toJson(writer, value_.restaurant)
        writer.name("user")
        this.nullableUserApiAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
