/*
 * Converts between JSON objects and ShoppingCart values through Moshi, reading fifteen known keys
 * and writing them back in one fixed order. The options table turns each key into an index, and
 * fromJson's when-branch uses that index to pick which local to fill. Three field adapters are
 * looked up once from the Moshi instance at construction and do the per-value reading and writing.
 * fromJson gathers values into nullable locals while walking the object, then checks that every
 * required key arrived before it builds the cart. toJson emits each property under its key between
 * beginObject and endObject.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to look up the three field adapters once; no mutable state is kept
 * between calls.
 */
class ShoppingCartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoppingCart>() {
    /**
     * Key order here is the contract with fromJson, because selectName returns a key's position:
     * "currency" gives 0 and "vat" gives 6. Inserting or reordering a key would shift every later
     * branch number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency",
        "dishesSubtotal", "promocodeTitle", "promocodeValue",
        "subtotalAfterPromocode", "serviceFee", "vat", "subtotalAfterServiceFeeAndVat",
        "deliveryFee", "deliveryFeeVat", "subtotalAfterDeliveryFeeAndDeliveryFeeVat",
        "usedFymoCoinsAmount", "usedFymoCoinsValue", "subtotalAfterFymoCoins",
        "totalPrice")
    /**
     * Reads and writes the required currency string; the trailing name only labels the adapter
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "currency")
    /**
     * Shared by all thirteen numeric properties, for both reading and writing.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "dishesSubtotal")
    /**
     * Only promocodeTitle goes through this adapter, as it is the one property allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "promocodeTitle")
    /**
     * Returns a fixed label naming the adapter and its target type; 34 is only buildString's
     * initial capacity.
     */
    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("ShoppingCart").append(')')
        }
    }

    /**
     * Each local starts as null, meaning the key has not been seen yet, and a key that appears
     * twice simply overwrites its earlier value. A JSON null for any property except
     * promocodeTitle fails at once through unexpectedNull. A key that never appears fails only
     * after endObject, through missingProperty.
     */
    override fun fromJson(reader: JsonReader): ShoppingCart {
        reader.beginObject()
        var currency: String? = null
        var dishesSubtotal: Double? = null
        var promocodeTitle: String? = null
        var promocodeValue: Double? = null
        var subtotalAfterPromocode: Double? = null
        var serviceFee: Double? = null
        var vat: Double? = null
        var subtotalAfterServiceFeeAndVat: Double? = null
        var deliveryFee: Double? = null
        var deliveryFeeVat: Double? = null
        var subtotalAfterDeliveryFeeAndDeliveryFeeVat: Double? = null
        var usedFymoCoinsAmount: Double? = null
        var usedFymoCoinsValue: Double? = null
        var subtotalAfterFymoCoins: Double? = null
        var totalPrice: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currency = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("currency", "currency", reader)
                1 -> dishesSubtotal = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("dishesSubtotal", "dishesSubtotal", reader)
                // Has no null check, so a JSON null and an absent key both leave the title null.
                2 -> promocodeTitle = nullableStringAdapter.fromJson(reader)
                3 -> promocodeValue = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("promocodeValue", "promocodeValue", reader)
                4 -> subtotalAfterPromocode = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("subtotalAfterPromocode", "subtotalAfterPromocode", reader)
                5 -> serviceFee = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("serviceFee", "serviceFee", reader)
                6 -> vat = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("vat", "vat", reader)
                7 -> subtotalAfterServiceFeeAndVat = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("subtotalAfterServiceFeeAndVat", "subtotalAfterServiceFeeAndVat", reader)
                8 -> deliveryFee = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deliveryFee", "deliveryFee", reader)
                9 -> deliveryFeeVat = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deliveryFeeVat", "deliveryFeeVat", reader)
                10 -> subtotalAfterDeliveryFeeAndDeliveryFeeVat = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("subtotalAfterDeliveryFeeAndDeliveryFeeVat", "subtotalAfterDeliveryFeeAndDeliveryFeeVat",
                        reader)
                11 -> usedFymoCoinsAmount = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("usedFymoCoinsAmount", "usedFymoCoinsAmount", reader)
                12 -> usedFymoCoinsValue = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("usedFymoCoinsValue", "usedFymoCoinsValue", reader)
                13 -> subtotalAfterFymoCoins = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("subtotalAfterFymoCoins", "subtotalAfterFymoCoins", reader)
                14 -> totalPrice = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("totalPrice", "totalPrice", reader)
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are skipped together with
                    // their whole value, nested objects included, so extra fields don't stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the required-field checks below run.
        reader.endObject()
        // Required checks run in constructor-argument order, so if both currency and vat are
        // missing, the error names currency. promocodeTitle passes through unchecked.
        return ShoppingCart(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            dishesSubtotal = dishesSubtotal ?: throw Util.missingProperty("dishesSubtotal",
                "dishesSubtotal", reader),
            promocodeTitle = promocodeTitle,
            promocodeValue = promocodeValue ?: throw Util.missingProperty("promocodeValue",
                "promocodeValue", reader),
            subtotalAfterPromocode = subtotalAfterPromocode ?: throw
                Util.missingProperty("subtotalAfterPromocode", "subtotalAfterPromocode",
                    reader),
            serviceFee = serviceFee ?: throw Util.missingProperty("serviceFee", "serviceFee",
                reader),
            vat = vat ?: throw Util.missingProperty("vat", "vat", reader),
            subtotalAfterServiceFeeAndVat = subtotalAfterServiceFeeAndVat ?: throw
            Util.missingProperty("subtotalAfterServiceFeeAndVat", "subtotalAfterServiceFeeAndVat",
                reader),
            deliveryFee = deliveryFee ?: throw Util.missingProperty("deliveryFee",
                "deliveryFee", reader),
            deliveryFeeVat = deliveryFeeVat ?: throw
                Util.missingProperty("deliveryFeeVat", "deliveryFeeVat", reader),
            subtotalAfterDeliveryFeeAndDeliveryFeeVat = subtotalAfterDeliveryFeeAndDeliveryFeeVat ?: throw
            Util.missingProperty("subtotalAfterDeliveryFeeAndDeliveryFeeVat", "subtotalAfterDeliveryFeeAndDeliveryFeeVat",
                reader),
            usedFymoCoinsAmount = usedFymoCoinsAmount ?: throw
                Util.missingProperty("usedFymoCoinsAmount", "usedFymoCoinsAmount",
                    reader),
            usedFymoCoinsValue = usedFymoCoinsValue ?: throw
                Util.missingProperty("usedFymoCoinsValue", "usedFymoCoinsValue", reader),
            subtotalAfterFymoCoins = subtotalAfterFymoCoins ?: throw
                Util.missingProperty("subtotalAfterFymoCoins", "subtotalAfterFymoCoins",
                    reader),
            totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice",
                reader)
        )
    }

    /**
     * Writes every property unconditionally, in the same order as the options table. A null cart
     * throws instead of being written, so callers that need null support must use the nullSafe()
     * wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value_: ShoppingCart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("dishesSubtotal")
        doubleAdapter.toJson(writer, value_.dishesSubtotal)
        writer.name("promocodeTitle")
        // The nullable adapter accepts a null title here, where stringAdapter is only given the
        // non-null currency.
        nullableStringAdapter.toJson(writer, value_.promocodeTitle)
        writer.name("promocodeValue")
        doubleAdapter.toJson(writer, value_.promocodeValue)
        writer.name("subtotalAfterPromocode")
        doubleAdapter.toJson(writer, value_.subtotalAfterPromocode)
        writer.name("serviceFee")
        doubleAdapter.toJson(writer, value_.serviceFee)
        writer.name("vat")
        doubleAdapter.toJson(writer, value_.vat)
        writer.name("subtotalAfterServiceFeeAndVat")
        doubleAdapter.toJson(writer, value_.subtotalAfterServiceFeeAndVat)
        writer.name("deliveryFee")
        doubleAdapter.toJson(writer, value_.deliveryFee)
        writer.name("deliveryFeeVat")
        doubleAdapter.toJson(writer, value_.deliveryFeeVat)
        writer.name("subtotalAfterDeliveryFeeAndDeliveryFeeVat")
        doubleAdapter.toJson(writer, value_.subtotalAfterDeliveryFeeAndDeliveryFeeVat)
        writer.name("usedFymoCoinsAmount")
        doubleAdapter.toJson(writer, value_.usedFymoCoinsAmount)
        writer.name("usedFymoCoinsValue")
        doubleAdapter.toJson(writer, value_.usedFymoCoinsValue)
        writer.name("subtotalAfterFymoCoins")
        doubleAdapter.toJson(writer, value_.subtotalAfterFymoCoins)
        writer.name("totalPrice")
        doubleAdapter.toJson(writer, value_.totalPrice)
        writer.endObject()
    }
}
