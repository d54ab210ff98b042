/*
 * Reads and writes FindUsersApi as JSON through Moshi. fromJson walks the object's keys, decodes
 * the users array with a list adapter built from the Moshi instance, and skips any other key. An
 * explicit null users value throws at once, and a missing users key throws after the object is
 * closed. toJson writes a single users key from the same list adapter.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FindUsersApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FindUsersApi>() {

    private val options = JsonReader.Options.of("users")
    private val listOfFindUserApiAdapter = moshi.adapter<List<FindUsersApi.FindUserApi>>(
        Types.newParameterizedType(List::class.java, FindUsersApi.FindUserApi::class.java),
        emptySet(),
        "users"
    )
    override fun fromJson(reader: JsonReader): FindUsersApi {
        reader.beginObject()
        var users: List<FindUsersApi.FindUserApi>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once instead of being left for the missing-key check
                // below.
                0 -> users = listOfFindUserApiAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("users", "users", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with users still null means the key never appeared, so the error
        // reports it as missing.
        return FindUsersApi(
                users = users ?: throw Util.missingProperty("users", "users", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FindUsersApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        listOfFindUserApiAdapter.toJson(writer, value_.users)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FindUsersApi)"
}
