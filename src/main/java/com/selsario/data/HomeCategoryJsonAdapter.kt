/*
 * Converts JSON objects to and from HomeCategory values through Moshi. fromJson reads the object
 * once and checks each key against a fixed list of options. It decodes each value with an Int, Uri
 * or String adapter taken from the Moshi instance and keeps it in a local variable. The
 * HomeCategory is only built after the closing brace has been read. toJson writes the same four
 * keys in one fixed order.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HomeCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<HomeCategory>() {
    /**
     * fromJson's when branches depend on this index order: id is 0, icon is 1, fullname is 2 and
     * searchname is 3. Reordering these names without changing the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "fullname",
            "searchname")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "id")

    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter<Uri>(Uri::class.java, emptySet(), "icon")

    /**
     * This one String adapter decodes and encodes both fullname and searchname.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "fullname")

    /**
     * The capacity of 34 is the exact length of the text built here: 21 + 12 + 1 characters.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HomeCategory").append(')')
    }

    public override fun fromJson(reader: JsonReader): HomeCategory {
        var id: Int? = null
        var icon: Uri? = null
        var fullname: String? = null
        var searchname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins, because each branch overwrites the
            // local variable.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> icon = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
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
        // Absent keys are detected only here, after endObject. A key given as JSON null has
        // already thrown inside the loop. So {} fails here on id, while {"id":null} fails earlier
        // in the id branch.
        return HomeCategory(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                fullname = fullname ?: throw Util.missingProperty("fullname", "fullname", reader),
                searchname = searchname ?: throw Util.missingProperty("searchname", "searchname",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HomeCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written every time, in the same order as the read options.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("icon")
        uriAdapter.toJson(writer, value_.icon)
        writer.name("fullname")
        stringAdapter.toJson(writer, value_.fullname)
        writer.name("searchname")
        stringAdapter.toJson(writer, value_.searchname)
        writer.endObject()
    }
}
