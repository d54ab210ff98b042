/*
 * Converts between a JSON object and a Deal in both directions through Moshi. The constructor asks
 * the given Moshi for one delegate adapter per value type, and both fromJson and toJson route each
 * field through those delegates. fromJson matches incoming names against a fixed options table and
 * collects each value in a local. It then builds the Deal, requiring every property except
 * restaurant. toJson writes all fifteen names in the same order as the options table.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

/**
 * All fields are set once at construction and fromJson keeps its working values in locals, so no
 * state carries over from one call to the next.
 */
class DealJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Deal>() {
    /**
     * The position of each name is the integer that selectName returns, and the when branches in
     * fromJson are keyed on it. For example, "dealType" sits at index 5 and is read by branch 5,
     * so inserting or reordering a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "birthdayDeal",
        "created",
        "rewardType",
        "dealType",
        "dealValue",
        "description",
        "image",
        "minBillAmount",
        "minBillCurrency",
        "oneTimeUse",
        "validEnd",
        "validStart",
        "restaurant"
    )

    /**
     * Each delegate is looked up once, with no qualifier annotations. The trailing string names
     * the first field that uses it. One delegate serves every field of its type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by title, description and minBillCurrency, all read and written through this one
     * instance.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "birthdayDeal"
    )

    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(
        DateTime::class.java,
        emptySet(),
        "created"
    )

    private val rewardTypeAdapter: JsonAdapter<Deal.RewardType> = moshi.adapter(
        Deal.RewardType::class.java,
        emptySet(),
        "rewardType"
    )

    private val dealTypeAdapter: JsonAdapter<Deal.DealType> = moshi.adapter(
        Deal.DealType::class.java,
        emptySet(),
        "dealType"
    )

    /**
     * Shared by dealValue and minBillAmount.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(),
        "dealValue"
    )

    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(
        Uri::class.java,
        emptySet(),
        "image"
    )

    /**
     * Unlike the other delegates, this one is typed as nullable, and fromJson never rejects a null
     * from it.
     */
    private val nullableRestaurantAdapter: JsonAdapter<Restaurant?> = moshi.adapter(
        Restaurant::class.java,
        emptySet(),
        "restaurant"
    )

    /**
     * The capacity of 26 is the exact length of the appended text: 21 characters for the prefix, 4
     * for "Deal" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Deal").append(')')
    }

    /**
     * Reads one JSON object in a single pass and returns a Deal, or throws if a required property
     * is null or absent.
     */
    override fun fromJson(reader: JsonReader): Deal {
        // Every local starts as null so that, after the loop, null means the name never appeared.
        // The same variables therefore serve both the in-loop null checks and the final
        // missing-property checks.
        var id: Int? = null
        var title: String? = null
        var birthdayDeal: Boolean? = null
        var created: DateTime? = null
        var rewardType: Deal.RewardType? = null
        var dealType: Deal.DealType? = null
        var dealValue: Float? = null
        var description: String? = null
        var image: Uri? = null
        var minBillAmount: Float? = null
        var minBillCurrency: String? = null
        var oneTimeUse: Boolean? = null
        var validEnd: DateTime? = null
        var validStart: DateTime? = null
        var restaurant: Restaurant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next name in options, or -1 when the name is not
            // in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value as the next token and break the
                    // following selectName, so both calls are needed.
                    reader.skipValue()
                }

                // If a name repeats in the input, each occurrence is parsed and the later value
                // replaces the earlier one.
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    // A JSON null for a required property fails here at once, with the reader's
                    // current path, before any later names are read.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }

                1 -> {
                    // title, description and minBillCurrency are each checked separately, even
                    // though they share one delegate.
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                    }
                }

                2 -> {
                    birthdayDeal = this.booleanAdapter.fromJson(reader)
                    if (birthdayDeal == null) {
                        throw Util.unexpectedNull(
                            "birthdayDeal",
                            "birthdayDeal",
                            reader
                        )
                    }
                }

                3 -> {
                    created = this.dateTimeAdapter.fromJson(reader)
                    if (created == null) {
                        throw Util.unexpectedNull(
                            "created",
                            "created",
                            reader
                        )
                    }
                }

                4 -> {
                    rewardType = this.rewardTypeAdapter.fromJson(reader)
                    if (rewardType == null) {
                        throw Util.unexpectedNull(
                            "rewardType",
                            "rewardType",
                            reader
                        )
                    }
                }

                5 -> {
                    dealType = this.dealTypeAdapter.fromJson(reader)
                    if (dealType == null) {
                        throw Util.unexpectedNull(
                            "dealType",
                            "dealType",
                            reader
                        )
                    }
                }

                6 -> {
                    dealValue = this.floatAdapter.fromJson(reader)
                    if (dealValue == null) {
                        throw Util.unexpectedNull(
                            "dealValue",
                            "dealValue",
                            reader
                        )
                    }
                }

                7 -> {
                    description = this.stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                    }
                }

                8 -> {
                    image = this.uriAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull(
                            "image",
                            "image",
                            reader
                        )
                    }
                }

                9 -> {
                    // Read through the same float delegate as dealValue, so both accept the same
                    // numeric forms.
                    minBillAmount = this.floatAdapter.fromJson(reader)
                    if (minBillAmount == null) {
                        throw Util.unexpectedNull(
                            "minBillAmount",
                            "minBillAmount",
                            reader
                        )
                    }
                }

                10 -> {
                    minBillCurrency = this.stringAdapter.fromJson(reader)
                    if (minBillCurrency == null) {
                        throw Util.unexpectedNull(
                            "minBillCurrency",
                            "minBillCurrency",
                            reader
                        )
                    }
                }

                11 -> {
                    oneTimeUse = this.booleanAdapter.fromJson(reader)
                    if (oneTimeUse == null) {
                        throw Util.unexpectedNull(
                            "oneTimeUse",
                            "oneTimeUse",
                            reader
                        )
                    }
                }

                12 -> {
                    // validEnd and validStart are read independently; no ordering between them is
                    // checked here.
                    validEnd = this.dateTimeAdapter.fromJson(reader)
                    if (validEnd == null) {
                        throw Util.unexpectedNull(
                            "validEnd",
                            "validEnd",
                            reader
                        )
                    }
                }

                13 -> {
                    validStart = this.dateTimeAdapter.fromJson(reader)
                    if (validStart == null) {
                        throw Util.unexpectedNull(
                            "validStart",
                            "validStart",
                            reader
                        )
                    }
                }

                // This is the only branch without a null check, so "restaurant": null and an
                // absent restaurant both end with restaurant as null.
                14 -> {
                    // Nullable properties don't throw an exception if they have a null value.
                    restaurant = this.nullableRestaurantAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace. It must run after the loop has drained every name, or the
        // reader is left inside the object.
        reader.endObject()
        @Suppress("UNCHECKED_CAST") val DUMMY_CREATOR: Parcelable.Creator<Deal> = Deal.CREATOR

        // The elvis checks run in argument order, so the first missing property in this list is
        // the one reported. For example, if both title and image are absent, the error names
        // title. restaurant alone passes through unchecked.
        return Deal(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            birthdayDeal = birthdayDeal ?: throw Util.missingProperty("birthdayDeal", "birthdayDeal", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            rewardType = rewardType ?: throw Util.missingProperty("rewardType", "rewardType", reader),
            dealType = dealType ?: throw Util.missingProperty("dealType", "dealType", reader),
            dealValue = dealValue ?: throw Util.missingProperty("dealValue", "dealValue", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            minBillAmount = minBillAmount ?: throw Util.missingProperty("minBillAmount", "minBillAmount", reader),
            minBillCurrency = minBillCurrency ?: throw Util.missingProperty("minBillCurrency", "minBillCurrency", reader),
            oneTimeUse = oneTimeUse ?: throw Util.missingProperty("oneTimeUse", "oneTimeUse", reader),
            validEnd = validEnd ?: throw Util.missingProperty("validEnd", "validEnd", reader),
            validStart = validStart ?: throw Util.missingProperty("validStart", "validStart", reader),
            restaurant = restaurant
        )
    }

    /**
     * Writes the Deal as one JSON object, sending each property through the same delegate fromJson
     * reads it with, so the output uses the names fromJson recognises.
     */
    override fun toJson(writer: JsonWriter, value_: Deal?) {
        // A null Deal is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table, and every one is always
        // emitted. A Deal written here and read back by fromJson therefore has no missing-property
        // failures.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("birthdayDeal")
        this.booleanAdapter.toJson(writer, value_.birthdayDeal)
        writer.name("created")
        this.dateTimeAdapter.toJson(writer, value_.created)
        writer.name("rewardType")
        this.rewardTypeAdapter.toJson(writer, value_.rewardType)
        writer.name("dealType")
        this.dealTypeAdapter.toJson(writer, value_.dealType)
        writer.name("dealValue")
        this.floatAdapter.toJson(writer, value_.dealValue)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        this.uriAdapter.toJson(writer, value_.image)
        writer.name("minBillAmount")
        this.floatAdapter.toJson(writer, value_.minBillAmount)
        writer.name("minBillCurrency")
        this.stringAdapter.toJson(writer, value_.minBillCurrency)
        writer.name("oneTimeUse")
        this.booleanAdapter.toJson(writer, value_.oneTimeUse)
        writer.name("validEnd")
        this.dateTimeAdapter.toJson(writer, value_.validEnd)
        writer.name("validStart")
        this.dateTimeAdapter.toJson(writer, value_.validStart)
        writer.name("restaurant")
        // restaurant is passed as it is, possibly null, to its nullable delegate, and is still
        // written under its name.
        this.nullableRestaurantAdapter.toJson(writer, value_.restaurant)
        // Closes the object opened by beginObject after all fifteen name and value pairs.
        writer.endObject()
    }
}
