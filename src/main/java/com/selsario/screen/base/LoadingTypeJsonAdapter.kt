/*
 * Reads and writes LoadingType as a JSON object with four boolean properties. Moshi builds it with
 * a Moshi instance and uses it for LoadingType. fromJson collects the fields by key in any order,
 * then builds the value once the object closes. toJson writes the fields back in a fixed order.
 */
package com.selsario.screen.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoadingTypeJsonAdapter(moshi: Moshi) : JsonAdapter<LoadingType>() {

    /**
     * A name's position in this list is the index selectName returns, which the when in fromJson
     * matches as 0 to 3.
     */
    private val options = JsonReader.Options.of(
        "showPlaceholders",
        "showFullscreen",
        "showSwipe",
        "showContinue"
    )
    /**
     * A single adapter for primitive booleans serves all four properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "showPlaceholders"
    )

    /**
     * The result is always "GeneratedJsonAdapter(LoadingType)"; the capacity only sizes the
     * builder.
     */
    override fun toString(): String = StringBuilder(33)
        .append("GeneratedJsonAdapter(").append("LoadingType").append(')').toString()

    override fun fromJson(reader: JsonReader): LoadingType {
        // A null local means the key has not been seen yet. A repeated key overwrites the earlier
        // value.
        var showPlaceholders: Boolean? = null
        var showFullscreen: Boolean? = null
        var showSwipe: Boolean? = null
        var showContinue: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws at once instead of being stored.
                0 -> showPlaceholders = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "showPlaceholders",
                        "showPlaceholders",
                        reader
                    )
                1 -> showFullscreen = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "showFullscreen",
                        "showFullscreen",
                        reader
                    )
                2 -> showSwipe = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "showSwipe",
                        "showSwipe",
                        reader
                    )
                3 -> showContinue = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "showContinue",
                        "showContinue",
                        reader
                    )
                -1 -> {
                    // An unknown key (index -1) is skipped together with its value, so extra
                    // properties are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported after the object closes, checked in constructor order. For
        // example, {"showFullscreen":true} fails on showPlaceholders first.
        return LoadingType(
            showPlaceholders = showPlaceholders
                ?: throw Util.missingProperty("showPlaceholders", "showPlaceholders", reader),
            showFullscreen = showFullscreen
                ?: throw Util.missingProperty("showFullscreen", "showFullscreen", reader),
            showSwipe = showSwipe
                ?: throw Util.missingProperty("showSwipe", "showSwipe", reader),
            showContinue = showContinue
                ?: throw Util.missingProperty("showContinue", "showContinue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoadingType?) {
        // Null is rejected; callers wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showPlaceholders")
        booleanAdapter.toJson(
            writer,
            value_.showPlaceholders
        )
        writer.name("showFullscreen")
        booleanAdapter.toJson(
            writer,
            value_.showFullscreen
        )
        writer.name("showSwipe")
        booleanAdapter.toJson(
            writer,
            value_.showSwipe
        )
        writer.name("showContinue")
        booleanAdapter.toJson(
            writer,
            value_.showContinue
        )
        writer.endObject()
    }
}
