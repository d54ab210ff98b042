/*
 * Reads and writes ExtraSectionApi as JSON through Moshi, one field at a time. A streaming
 * JsonReader feeds fromJson, which matches each key by index against a fixed name table and hands
 * the value to a per-type delegate adapter. Missing keys leave the field null, or false for
 * required. toJson writes all six keys back in a fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExtraSectionApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraSectionApi>() {

    /**
     * The index of each name here is the number matched in fromJson's when branches, so reordering
     * this list changes which field gets each value.
     */
    private val options = JsonReader.Options.of(
        "extras",
        "header",
        "id",
        "item_id",
        "required",
        "selectable"
    )
    private val nullableListOfExtraItemApiAdapter = moshi.adapter<List<ExtraItemApi>?>(
        Types.newParameterizedType(List::class.java, ExtraItemApi::class.java),
        emptySet(),
        "extras"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "header"
    )
    /**
     * The id and item_id keys both use this one adapter; the name passed here only labels error
     * messages.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "required"
    )
    private val nullableListOfIntAdapter = moshi.adapter<List<Int?>?>(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "selectable"
    )

    /**
     * Callers must pass a reader positioned at an object start; a key that appears twice keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): ExtraSectionApi {
        reader.beginObject()
        var extras: List<ExtraItemApi>? = null
        var header: String? = null
        var extraId: Int? = null
        var itemId: Int? = null
        // An absent required key leaves false, matching the data class default.
        var required: Boolean = false
        var selectable: List<Int?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> extras = nullableListOfExtraItemApiAdapter.fromJson(reader)
                1 -> header = nullableStringAdapter.fromJson(reader)
                2 -> extraId = nullableIntAdapter.fromJson(reader)
                3 -> itemId = nullableIntAdapter.fromJson(reader)
                // An explicit JSON null for required throws rather than falling back to false,
                // since the field is a non-null Boolean.
                4 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "required",
                    "required",
                    reader
                )
                5 -> selectable = nullableListOfIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtraSectionApi(
            extras = extras,
            header = header,
            id = extraId,
            item_id = itemId,
            required = required,
            selectable = selectable
        )
    }

    /**
     * Null fields are handed to the nullable adapters as is; whether they appear in the output
     * depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: ExtraSectionApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extras")
        nullableListOfExtraItemApiAdapter.toJson(writer, value_.extras)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("item_id")
        nullableIntAdapter.toJson(writer, value_.item_id)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("selectable")
        nullableListOfIntAdapter.toJson(writer, value_.selectable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtraSectionApi)"
}
