/*
 * Converts Notification to and from JSON objects with Moshi, using per-field adapters obtained
 * once from the Moshi instance in the constructor. Reading collects fields into nullable locals
 * and rejects explicit nulls and missing required names. It then builds the object directly, or,
 * when "id" is absent, through Kotlin's synthetic defaults constructor, which is found by
 * reflection and cached. Writing emits all seven fields in a fixed order.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

class NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification>() {
    /**
     * Name table for selectName; its indices 0 to 6 are the branch numbers in fromJson, so
     * reordering these names changes which field each branch fills.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "content", "created", "image", "type", "seen", "value")

    /**
     * Shared by both Int fields, "id" and "value".
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "content")

    private val dateTimeAdapter: JsonAdapter<DateTime> =
            moshi.adapter(DateTime::class.java, emptySet(), "created")

    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java,
            emptySet(), "image")

    private val typeAdapter: JsonAdapter<Notification.Type> =
            moshi.adapter(Notification.Type::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "seen")

    /**
     * Synthetic constructor looked up on the first read that lacks "id" and reused afterwards; it
     * is volatile so a lookup stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Notification").append(')')
    }

    override fun fromJson(reader: JsonReader): Notification {
        // Starts at 0 so the id!! below cannot fail. When "id" is absent this value is still
        // passed, but the defaults constructor uses the declared default instead.
        var id: Int? = 0

        var content: String? = null
        var created: DateTime? = null
        var image: Uri? = null
        var type: Notification.Type? = null
        var seen: Boolean? = null
        var value: Int? = null

        // Bit 0 stays set while "id" keeps its default value
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)

                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                    // Clearing bit 0 records that "id" came from the JSON, leaving mask at
                    // 0xfffffffe.
                    mask = mask and 0x00000001.inv()
                }
                1 -> content = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("content", "content", reader)
                2 -> created = dateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("created", "created", reader)
                3 -> image = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                4 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> seen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seen",
                        "seen", reader)
                6 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
            }
        }
        reader.endObject()
        // Example: an object with all seven names leaves mask at 0xfffffffe and takes this path,
        // while one without "id" leaves it at -1 and falls through to reflection. A missing
        // required name throws missingProperty on either path; an explicit null already threw
        // unexpectedNull above.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Notification(id!!, content ?: throw Util.missingProperty("content",
                    "content", reader), created ?: throw Util.missingProperty("created",
                    "created", reader), image ?: throw Util.missingProperty("image", "image",
                    reader), type ?: throw Util.missingProperty("type", "type", reader), seen
                    ?: throw Util.missingProperty("seen", "seen", reader), value ?: throw
                        Util.missingProperty("value__","value", reader))
        }

        // Parameters are the seven properties, then the Int default mask and the marker type,
        // matching the constructor Kotlin generates for classes with default arguments.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
                Notification::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, DateTime::class.java, Uri::class.java,
                        Notification.Type::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // Passing mask with bit 0 set makes the constructor apply id's declared default; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(id, content ?: throw Util.missingProperty("content",
                "content", reader), created ?: throw Util.missingProperty("created", "created",
                reader), image ?: throw Util.missingProperty("image", "image", reader), type ?:
                throw Util.missingProperty("type", "type", reader), seen ?: throw
                Util.missingProperty("seen", "seen", reader), value ?: throw
                Util.missingProperty("value__", "value", reader),
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: Notification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including id when it is 0, so output read back through fromJson
        // takes the direct constructor path.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("created")
        dateTimeAdapter.toJson(writer, value_.created)
        writer.name("image")
        uriAdapter.toJson(writer, value_.image)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("seen")
        booleanAdapter.toJson(writer, value_.seen)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
