/*
 * Converts MediaRequest to and from a JSON object with a single "media" key. The nested value goes
 * to the Media adapter, which is fetched from Moshi once at construction. Reading skips unknown
 * keys and rejects an explicit null at once. An absent key is rejected only after the object
 * closes. Writing always emits the one key.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("media")
    private val mediaAdapter = moshi.adapter<Media>(Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): MediaRequest {
        reader.beginObject()

        var media: Media? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "media" appears twice, the later value overwrites the earlier one.
                0 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return MediaRequest(
            media = media ?: throw Util.missingProperty("media", "media", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MediaRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(MediaRequest)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MediaRequest").append(')')
    }
}
