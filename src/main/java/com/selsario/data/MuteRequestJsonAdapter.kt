/*
 * Converts a MuteRequest to and from a JSON object holding the keys userId and muted, delegating
 * each value to a primitive adapter fetched from Moshi once at construction. Reading accepts the
 * keys in any order and skips unknown ones. It builds the request only after the object closes, so
 * both keys must be present and non-null; writing emits them in a fixed order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MuteRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MuteRequest>() {
    /**
     * Key order here fixes the indexes selectName returns: userId is 0, muted is 1, and any other
     * key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "muted")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "userId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "muted")

    /**
     * Capacity 33 is the exact length: 21 for the prefix, 11 for the type name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MuteRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): MuteRequest {
        var userId: Int? = null
        var muted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                1 -> muted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("muted",
                        "muted", reader)
            }
        }
        reader.endObject()
        return MuteRequest(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            muted = muted ?: throw Util.missingProperty("muted", "muted", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MuteRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("muted")
        booleanAdapter.toJson(writer, value_.muted)
        writer.endObject()
    }
}
