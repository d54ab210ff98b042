/*
 * Reads and writes CommentIdApi as a JSON object holding one required integer, comment_id, read
 * through Moshi's primitive int adapter. fromJson skips unknown keys and fails both when
 * comment_id is JSON null and when it never appears. toJson always writes that one key.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentIdApiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentIdApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "comment_id")

    override fun toString(): String = "GeneratedJsonAdapter(CommentIdApi)"

    override fun fromJson(reader: JsonReader): CommentIdApi {
        reader.beginObject()
        // This local is nullable only to tell "not yet seen" apart from a value that was read;
        // null after the loop means the key was missing.
        var comment_id: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here with unexpectedNull, which is a separate error
                    // from the missing-key error below.
                    comment_id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "comment_id",
                            "comment_id",
                            reader,
                        )
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentIdApi(
            comment_id = comment_id ?: throw Util.missingProperty("comment_id", "comment_id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommentIdApi?,
    ) {
        // Null input throws; callers must wrap the adapter with nullSafe() to emit JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("comment_id")
        intAdapter.toJson(writer, value_.comment_id)
        writer.endObject()
    }
}
