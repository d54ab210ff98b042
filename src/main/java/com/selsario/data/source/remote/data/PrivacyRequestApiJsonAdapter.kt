/*
 * Reads and writes the one-key JSON object for PrivacyRequestApi. fromJson records whether
 * private_posts appeared in a bit mask; if it did, the primary constructor receives the read
 * value, even a null; if not, the cached reflective default-argument constructor is called so the
 * declared default applies. toJson refuses a null instance and always writes the private_posts
 * key.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrivacyRequestApiJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyRequestApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("private_posts")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "private_posts")

    @Volatile
    private var constructorRef: Constructor<PrivacyRequestApi>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PrivacyRequestApi)"

    override fun fromJson(reader: JsonReader): PrivacyRequestApi {
        var privatePosts: Boolean? = null
        // Starts with all bits set; only bit 0 is cleared, and only when the private_posts key
        // appears.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    privatePosts = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"private_posts": true} or {"private_posts": null} clears bit 0, making the
        // mask 0xFFFFFFFE and taking this direct path, while {} leaves it at -1.
        if (mask0 == 0xfffffffe.toInt()) {
            return PrivacyRequestApi(privatePosts)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // The constructor takes the Boolean, an int mask and the marker type; it is looked up
            // on the first object read without the key and then kept in the volatile field for
            // later calls.
            if (localConstructor == null) {
                localConstructor = PrivacyRequestApi::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType, Integer::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                this.constructorRef = localConstructor
            }
            // With bit 0 still set, Kotlin substitutes the parameter's declared default, which is
            // null, so {} ends with private_posts null, as a present null would.
            return localConstructor.newInstance(privatePosts, mask0,
                    null/* DefaultConstructorMarker */
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PrivacyRequestApi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("private_posts")
        nullableBooleanAdapter.toJson(writer, value.private_posts)
        writer.endObject()
    }
}
