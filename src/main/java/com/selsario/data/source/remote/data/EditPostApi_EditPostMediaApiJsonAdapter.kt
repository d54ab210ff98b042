/*
 * Reads and writes EditPostApi.EditPostMediaApi as a JSON object with two required string keys,
 * url and type. One string adapter serves both fields. fromJson collects the values while skipping
 * unknown keys, and checks for absence only after endObject. A missing key therefore throws
 * missingProperty, while an explicit null throws unexpectedNull. toJson writes url and then type.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EditPostApi_EditPostMediaApiJsonAdapter(moshi: Moshi) :
        JsonAdapter<EditPostApi.EditPostMediaApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type")

    /**
     * This adapter is shared by url and type, because both fields are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("EditPostApi.EditPostMediaApi").append(')') }

    override fun fromJson(reader: JsonReader): EditPostApi.EditPostMediaApi {
        var url: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
            }
        }
        reader.endObject()
        // Both keys must have appeared; for example {"url":"a"} reaches this point and throws
        // missingProperty for type.
        return EditPostApi.EditPostMediaApi(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EditPostApi.EditPostMediaApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
