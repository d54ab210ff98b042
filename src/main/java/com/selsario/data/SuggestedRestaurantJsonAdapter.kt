/*
 * Reads and writes SuggestedRestaurant as a JSON object with seven keys, using one shared String
 * adapter and one primitive Boolean adapter from Moshi. fromJson gathers each key into a nullable
 * local and builds the object only after the whole JSON object has been read, so key order in the
 * input does not matter. toJson always writes all seven keys in one fixed order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuggestedRestaurantJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestedRestaurant>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the 0 to 6 cases
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "number", "location",
            "isManager", "facebook", "website", "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isManager")

    /**
     * 41 is the exact length of the text built here, GeneratedJsonAdapter(SuggestedRestaurant).
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("SuggestedRestaurant").append(')') }

    override fun fromJson(reader: JsonReader): SuggestedRestaurant {
        var name: String? = null
        var number: String? = null
        var location: String? = null
        var isManager: Boolean? = null
        var facebook: String? = null
        var website: String? = null
        var email: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // If a key appears twice, its last value wins. A JSON null for any key throws at once,
            // before the missing-key check runs.
            when(reader.selectName(options)) {
            0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

            1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)

            2 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)

            3 -> isManager = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isManager", "isManager", reader)

            4 -> facebook = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facebook", "facebook", reader)

            5 -> website = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("website", "website", reader)

            6 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so that key throws missingProperty. For
        // example, input that has the other six keys but no email fails on the email line.
        return SuggestedRestaurant(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        isManager = isManager ?: throw Util.missingProperty("isManager", "isManager", reader),
        facebook = facebook ?: throw Util.missingProperty("facebook", "facebook", reader),
        website = website ?: throw Util.missingProperty("website", "website", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuggestedRestaurant?) {
        // A null value fails here. Wrapping this adapter with nullSafe() makes it write null
        // instead.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("isManager")
        booleanAdapter.toJson(writer, value_.isManager)
        writer.name("facebook")
        stringAdapter.toJson(writer, value_.facebook)
        writer.name("website")
        stringAdapter.toJson(writer, value_.website)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
