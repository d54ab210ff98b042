/*
 * Converts a CreateOrderRequestApi.CreateOrderItemApi to and from a JSON object with the keys
 * menu_item_id, extras, item_note and item_quantity. Reading walks the object once, matches each
 * key by its position in options, keeps the values in locals and only checks for required keys
 * after the object is closed. Writing always emits all four keys in a fixed order. The per-type
 * adapters are looked up from Moshi once, at construction.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateOrderRequestApi_CreateOrderItemApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateOrderRequestApi.CreateOrderItemApi>() {
    /**
     * The order of these names is the index that selectName returns, so it must match the branches
     * 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("menu_item_id", "extras",
        "item_note", "item_quantity")

    /**
     * Reused for both menu_item_id and item_quantity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "menu_item_id")

    /**
     * Int::class.javaObjectType gives the boxed element type, so the list is looked up as
     * List<Integer>.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "extras")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "item_note")

    /**
     * 62 is only the initial capacity of the builder.
     */
    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("CreateOrderRequestApi.CreateOrderItemApi")
                .append(')') }

    override fun fromJson(reader: JsonReader): CreateOrderRequestApi.CreateOrderItemApi {
        // The locals start as null, so after the loop null means the key never appeared.
        var itemId: Int? = null
        var extras: List<Int>? = null
        var itemNote: String? = null
        var itemQuantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itemId = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails right away, while item_note
                    // accepts null.
                    if (itemId == null) {
                        throw Util.unexpectedNull("menu_item_id", "menu_item_id", reader)
                    }
                }
                1 -> {
                    extras = listOfIntAdapter.fromJson(reader)
                    if (extras == null) {
                        throw Util.unexpectedNull("extras", "extras", reader)
                    }
                }
                2 -> itemNote = nullableStringAdapter.fromJson(reader)
                3 -> {
                    itemQuantity = intAdapter.fromJson(reader)
                    if (itemQuantity == null) {
                        throw Util.unexpectedNull("item_quantity", "item_quantity", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"menu_item_id":1,"item_quantity":2} passes this check but fails the extras
        // check below.
        if (itemId == null) {
            throw Util.missingProperty("menu_item_id", "menu_item_id", reader)
        }
        if (extras == null) {
            throw Util.missingProperty("extras", "extras", reader)
        }
        if (itemQuantity == null) {
            throw Util.missingProperty("item_quantity", "item_quantity", reader)
        }
        return CreateOrderRequestApi.CreateOrderItemApi(
            menu_item_id = itemId,
            extras = extras,
            item_note = itemNote,
            item_quantity = itemQuantity
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateOrderRequestApi.CreateOrderItemApi?) {
        // This adapter does not write null itself, so callers must wrap it with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menu_item_id")
        intAdapter.toJson(writer, value_.menu_item_id)
        writer.name("extras")
        listOfIntAdapter.toJson(writer, value_.extras)
        writer.name("item_note")
        // A null note goes through the nullable adapter, and whether the key then appears depends
        // on the writer's null-serialization setting.
        nullableStringAdapter.toJson(writer, value_.item_note)
        writer.name("item_quantity")
        intAdapter.toJson(writer, value_.item_quantity)
        writer.endObject()
    }
}
