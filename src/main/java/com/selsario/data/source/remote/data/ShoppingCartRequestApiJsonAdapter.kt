/*
 * Reads and writes ShoppingCartRequestApi as a JSON object whose keys match its property names.
 * fromJson collects each known key into a nullable local, skips unknown keys, and builds the
 * object only after the closing brace. It then throws if any required field never appeared.
 * promo_code_id is the only field that may be absent or null. toJson writes the six keys in a
 * fixed order using the same delegate adapters.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShoppingCartRequestApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoppingCartRequestApi>() {
    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson depend
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("restaurant_id",
            "items", "use_fymo_coins", "promo_code_id", "latitude", "longitude")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "restaurant_id")

    private val listOfCartItemApiAdapter: JsonAdapter<List<CartItemApi>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartItemApi::class.java),
            emptySet(), "items")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "use_fymo_coins")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "promo_code_id")

    /**
     * One double adapter serves both latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "latitude")

    override fun toString(): String = "GeneratedJsonAdapter(ShoppingCartRequestApi)"

    override fun fromJson(reader: JsonReader): ShoppingCartRequestApi {
        // These locals are null until their key is read, which lets a missing key be told apart
        // from a present one. If a key repeats, the later value wins.
        var restaurant_id: Int? = null
        var items: List<CartItemApi>? = null
        var use_fymo_coins: Boolean? = null
        var promo_code_id: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null throws unexpectedNull for a required field. An absent key
            // falls through to missingProperty below.
            when (reader.selectName(options)) {
                0 -> restaurant_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant_id",
                        "restaurant_id", reader)

                1 -> items = listOfCartItemApiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)

                2 -> use_fymo_coins = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("use_fymo_coins",
                        "use_fymo_coins", reader)

                // A JSON null here and an absent key both leave promo_code_id null.
                3 -> promo_code_id = nullableIntAdapter.fromJson(reader)

                4 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude", reader)

                5 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "longitude", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field is checked in turn, so if restaurant_id and items are both absent,
        // only restaurant_id is reported.
        return ShoppingCartRequestApi(
            restaurant_id = restaurant_id ?: throw Util.missingProperty("restaurant_id", "restaurant_id",
                    reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            use_fymo_coins = use_fymo_coins ?: throw Util.missingProperty("use_fymo_coins", "use_fymo_coins",
                    reader),
            promo_code_id = promo_code_id,
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShoppingCartRequestApi?) {
        // A null request cannot be written as an object, so the caller must use nullSafe()
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("restaurant_id")
        intAdapter.toJson(writer, value.restaurant_id)
        writer.name("items")
        listOfCartItemApiAdapter.toJson(writer, value.items)
        writer.name("use_fymo_coins")
        booleanAdapter.toJson(writer, value.use_fymo_coins)
        writer.name("promo_code_id")
        // Whether the key appears when the value is null depends on the writer's serializeNulls
        // setting.
        nullableIntAdapter.toJson(writer, value.promo_code_id)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
