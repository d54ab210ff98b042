/*
 * Converts SearchMainItem to and from a JSON object with Moshi. The constructor asks Moshi for one
 * adapter per field type. fromJson and toJson hand each value to those adapters and handle the
 * braces and key names themselves. fromJson collects the fields into nullable locals, accepting
 * keys in any order, and builds the item only after the object is closed.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [com.squareup.moshi.JsonAdapter] for [SearchMainItem] with [Moshi].
 */
public class SearchMainItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchMainItem>() {
    /**
     * The order of keys here fixes the index that selectName returns in fromJson, running from 0
     * for id to 4 for label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data", "header",
            "description", "label")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val listOfRestaurantAdapter: JsonAdapter<List<Restaurant>> = moshi.adapter(Types.newParameterizedType(List::class.java, Restaurant::class.java), emptySet(), "data")
    /**
     * This one String adapter serves header, description and label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "header")


    /**
     * Yields GeneratedJsonAdapter(SearchMainItem); 36 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SearchMainItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchMainItem? {
        var id: Int? = null
        var data: List<Restaurant>? = null
        var header: String? = null
        var description: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options. A repeated key overwrites the
            // earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a field throws at once instead of being stored.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    data = listOfRestaurantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                2 -> {
                    header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                4 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and building the item then throws
        // missingProperty. For example, {"id":1} with no data key fails on data.
        return SearchMainItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchMainItem?) {
        // Rather than writing a JSON null, this throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order id, data, header, description, label, whatever order they
        // were read in.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("data")
        listOfRestaurantAdapter.toJson(writer, value_.data)
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
