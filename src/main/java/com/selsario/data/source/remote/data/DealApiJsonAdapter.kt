/*
 * Converts JSON objects to DealApi and back, handing each value to a Moshi adapter chosen by its
 * type. fromJson matches keys against a fixed name list and records in a bitmask which of the 15
 * properties were present. If every key appeared, it calls the normal constructor. Otherwise it
 * calls a cached reflective constructor that takes the mask, so absent properties get DealApi's
 * declared defaults. toJson writes the same 15 keys in the same order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealApiJsonAdapter(moshi: Moshi) : JsonAdapter<DealApi>() {
    /**
     * The position of each name here is the index selectName returns, and index i is tied to bit
     * (1 shl i) of the mask in fromJson, so reordering or inserting names would shift both
     * mappings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "birthday_deal",
            "created", "deal_reward_type", "deal_type", "deal_value", "description", "image",
            "min_bill_amount", "min_bill_currency", "one_time_use", "title", "valid_end",
            "valid_start", "restaurant")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "birthday_deal")

    /**
     * One adapter is shared by all five Float? properties: created, deal_value, min_bill_amount,
     * valid_end and valid_start; the String? adapter likewise serves six properties.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "created")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "deal_reward_type")

    private val nullableRestaurantApiAdapter: JsonAdapter<RestaurantApi?> =
            moshi.adapter(RestaurantApi::class.java, emptySet(), "restaurant")

    @Volatile
    private var constructorRef: Constructor<DealApi>? = null

    override fun toString(): String {
        // The capacity 29 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 7
        // for "DealApi" and 1 for ")".
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("DealApi").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): DealApi {
        var id: Int? = null
        var birthdayDeal: Boolean? = null
        var created: Float? = null
        var dealRewardType: String? = null
        var dealType: String? = null
        var dealValue: Float? = null
        var description: String? = null
        var image: String? = null
        var minBillAmount: Float? = null
        var minBillCurrency: String? = null
        var oneTimeUse: Boolean? = null
        var title: String? = null
        var validEnd: Float? = null
        var validStart: Float? = null
        var restaurant: RestaurantApi? = null
        // Every bit starts set, and each key that is read clears its own bit. For example, input
        // holding only id and title clears bits 0 and 11: -1 and not 1 and not 2048 gives -2050.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared even when the JSON value is an explicit null, so a
                    // present null reaches the constructor instead of the property's default.
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    birthdayDeal = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    created = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    dealRewardType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    dealType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    dealValue = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    minBillAmount = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    minBillCurrency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    oneTimeUse = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    validEnd = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    validStart = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    restaurant = nullableRestaurantApiAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                -1 -> {
                    // An unknown key is skipped together with its value so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32768 is -1 with only the low 15 bits cleared, which happens only when all 15 keys were
        // read at least once.
        return if (mask == -32768) {
            DealApi(id, birthdayDeal, created, dealRewardType, dealType, dealValue, description,
                    image, minBillAmount, minBillCurrency, oneTimeUse, title, validEnd, validStart,
                    restaurant)
        } else {
            // This constructor takes the 15 values, then the int mask, then a marker parameter;
            // its lookup runs only while constructorRef is still null.
            val localConstructor = this.constructorRef ?: DealApi::class.java.getDeclaredConstructor(Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Float::class.javaObjectType, String::class.java, String::class.java, Float::class.javaObjectType,
                    String::class.java, String::class.java, Float::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, Float::class.javaObjectType, Float::class.javaObjectType, RestaurantApi::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each bit still set in mask tells the constructor to use that parameter's default
            // instead of the null passed for it; the final null fills the marker slot.
            localConstructor.newInstance(id, birthdayDeal, created, dealRewardType,
                    dealType, dealValue, description, image, minBillAmount, minBillCurrency,
                    oneTimeUse, title, validEnd, validStart, restaurant, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DealApi?) {
        // A null DealApi is rejected here; nullable values are handled by wrapping this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 15 keys are written whether or not their values are null; the nullable adapters and
        // the writer's own settings decide how a null is emitted.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("birthday_deal")
        nullableBooleanAdapter.toJson(writer, value_.birthday_deal)
        writer.name("created")
        nullableFloatAdapter.toJson(writer, value_.created)
        writer.name("deal_reward_type")
        nullableStringAdapter.toJson(writer, value_.deal_reward_type)
        writer.name("deal_type")
        nullableStringAdapter.toJson(writer, value_.deal_type)
        writer.name("deal_value")
        nullableFloatAdapter.toJson(writer, value_.deal_value)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("min_bill_amount")
        nullableFloatAdapter.toJson(writer, value_.min_bill_amount)
        writer.name("min_bill_currency")
        nullableStringAdapter.toJson(writer, value_.min_bill_currency)
        writer.name("one_time_use")
        nullableBooleanAdapter.toJson(writer, value_.one_time_use)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("valid_end")
        nullableFloatAdapter.toJson(writer, value_.valid_end)
        writer.name("valid_start")
        nullableFloatAdapter.toJson(writer, value_.valid_start)
        writer.name("restaurant")
        nullableRestaurantApiAdapter.toJson(writer, value_.restaurant)
        writer.endObject()
    }
}
