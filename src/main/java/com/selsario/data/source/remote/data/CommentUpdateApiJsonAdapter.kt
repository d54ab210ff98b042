/*
 * Converts CommentUpdateApi to and from a JSON object with two required keys: comment_id as a
 * primitive int and body as a string. fromJson accepts the keys in any order and skips unknown
 * keys. It reports a JSON null and an absent key through different errors. toJson writes both keys
 * in a fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentUpdateApiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentUpdateApi>() {
    /**
     * Indices 0 and 1 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "body")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "comment_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    override fun toString(): String = "GeneratedJsonAdapter(CommentUpdateApi)"

    override fun fromJson(reader: JsonReader): CommentUpdateApi {
        reader.beginObject()
        // Both locals start as null, so null after the loop means the key never appeared; a later
        // duplicate key overwrites an earlier one.
        var comment_id: Int? = null
        var body: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comment_id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "comment_id",
                            "comment_id",
                            reader,
                        )
                }
                // An empty string is accepted; only JSON null fails here.
                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, comment_id is checked first, so its error is the one thrown.
        return CommentUpdateApi(
            comment_id = comment_id ?: throw Util.missingProperty("comment_id", "comment_id", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommentUpdateApi?,
    ) {
        // Null input throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("comment_id")
        intAdapter.toJson(writer, value_.comment_id)

        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
