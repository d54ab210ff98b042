/*
 * Reads and writes FindUsersApi.FindUserApi as a JSON object with two required string keys,
 * firstname and lastname, using one Moshi String adapter for both. fromJson reads the object key
 * by key and holds each value in a local until the object ends, then builds the instance. toJson
 * writes both keys in a fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FindUsersApi_FindUserApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FindUsersApi.FindUserApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstname")

    public override fun fromJson(reader: JsonReader): FindUsersApi.FindUserApi {
        var firstname: String? = null
        var lastname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for firstname, 1 for lastname) or
            // -1 for any other key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname",
                    "firstname", reader)
                1 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname",
                    "lastname", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null fails at once while its key is read, but an absent key fails only here,
        // after endObject has consumed the whole object.
        return FindUsersApi.FindUserApi(
            firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
            lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader)
        )
    }

    @Suppress("NullableProblems")
    public override fun toJson(writer: JsonWriter, value_: FindUsersApi.FindUserApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of the built text: 21 + 24 + 1 characters.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("FindUsersApi.FindUserApi").append(')')
    }
}
