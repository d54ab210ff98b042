/*
 * Reads and writes Label objects as JSON with Moshi. fromJson walks the object's keys and
 * dispatches each one by its index in a fixed option list. Each value goes through a shared Int,
 * Uri or String adapter into a nullable local. The Label is constructed only once every key has
 * been read. toJson emits all four fields in a fixed order, using the same adapters.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LabelJsonAdapter(moshi: Moshi) : JsonAdapter<Label>() {
    /**
     * The position of each name is the branch number used in fromJson: id is 0, image is 1,
     * fullname is 2 and searchname is 3. The names and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "fullname",
            "searchname")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "id")

    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter<Uri>(Uri::class.java, emptySet(), "image")

    /**
     * The same String adapter instance handles both fullname and searchname.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "fullname")

    /**
     * 27 is the exact length of the result: 21 characters of prefix, 5 for Label and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Label").append(')')
    }

    public override fun fromJson(reader: JsonReader): Label {
        var id: Int? = null
        var image: Uri? = null
        var fullname: String? = null
        var searchname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key replaces the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> image = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
                        reader)

                2 -> fullname = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fullname", "fullname", reader)

                3 -> searchname = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("searchname", "searchname", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here. An explicit null has already
        // thrown unexpectedNull during the loop, so the two failures come from different places.
        return Label(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                fullname = fullname ?: throw Util.missingProperty("fullname", "fullname", reader),
                searchname = searchname ?: throw Util.missingProperty("searchname", "searchname",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Label?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains all four keys, since no field of Label is nullable.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        uriAdapter.toJson(writer, value_.image)
        writer.name("fullname")
        stringAdapter.toJson(writer, value_.fullname)
        writer.name("searchname")
        stringAdapter.toJson(writer, value_.searchname)
        writer.endObject()
    }
}
