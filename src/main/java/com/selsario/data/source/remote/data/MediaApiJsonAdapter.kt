/*
 * Reads and writes MediaApi as a JSON object with the keys url and content_type, both handled by
 * one nullable string adapter. fromJson clears one mask bit per key it sees and uses the mask to
 * choose between the direct and the reflective constructor.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaApiJsonAdapter (
    moshi: Moshi
) : JsonAdapter<MediaApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "content_type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<MediaApi>? = null

    /**
     * 30 is the exact length of the result: 21 characters for the prefix, 8 for MediaApi and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MediaApi").append(')') }

    override fun fromJson(reader: JsonReader): MediaApi {
        reader.beginObject()
        var url: String? = null
        var content_type: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown name, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    content_type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, so both keys appeared. With only url
        // present the mask is 0xfffffffe, and content_type takes its default of null.
        return if (mask0 == 0xfffffffc.toInt()) {
            MediaApi(
                url = url,
                content_type = content_type
            )
        } else {
            // The constructor is looked up once and kept in constructorRef for later reads.
            val localConstructor = this.constructorRef ?:
            MediaApi::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                url,
                content_type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MediaApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value_.content_type)
        writer.endObject()
    }
}
