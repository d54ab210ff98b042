/*
 * Reads and writes the one-key JSON object for PostIdApi through an Int adapter from Moshi.
 * Because post_id is a non-null Int without a default, no mask or reflective constructor is
 * needed: fromJson either returns a complete object or throws, and toJson always writes the single
 * key.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostIdApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostIdApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("post_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "post_id")

    override fun toString(): String = "GeneratedJsonAdapter(PostIdApi)"

    override fun fromJson(reader: JsonReader): PostIdApi {
        var postId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with JSON null is rejected at once, naming both the property
                    // and the JSON key.
                    postId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("post_id", "post_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with postId still null means the key never appeared, which raises a
        // missing-property error instead of an instance.
        return PostIdApi(postId ?: throw Util.missingProperty("post_id", "post_id",
            reader))
    }

    override fun toJson(writer: JsonWriter, value: PostIdApi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_id")
        intAdapter.toJson(writer, value.post_id)
        writer.endObject()
    }
}
