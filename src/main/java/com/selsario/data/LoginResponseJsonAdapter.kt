/*
 * Converts LoginResponse values to and from JSON objects with Moshi. Reading walks the object's
 * keys once and matches each against a fixed table of names by index. Each value goes to a
 * per-type delegate adapter and is held in a local nullable variable. The LoginResponse is built
 * only after the closing brace, and reading fails if any key other than "user" never appeared.
 * Writing emits all nine keys in a fixed order through the same delegates, which are fetched from
 * Moshi once at construction and reused for every call.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponse>() {
    /**
     * The order of these names fixes the index that selectName returns, from 0 for "id" to 8 for
     * "site". The when branches in fromJson rely on that order, so reordering here without
     * changing them would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "firstName",
        "language",
        "lastName",
        "email",
        "profilePicture",
        "token",
        "user",
        "site",
    )

    /**
     * One String adapter serves id, firstName, language, lastName, email and token. The "id"
     * argument is only the field name Moshi uses in its error message if the lookup fails.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val uriAdapter = moshi.adapter<Uri>(Uri::class.java, emptySet(), "profilePicture")
    private val authenticatedUserAdapter = moshi.adapter<AuthenticatedUser>(AuthenticatedUser::class.java, emptySet(), "user")
    private val siteAdapter = moshi.adapter<Site>(Site::class.java, emptySet(), "site")

    override fun fromJson(reader: JsonReader): LoginResponse {
        reader.beginObject()

        var id: String? = null
        var firstName: String? = null
        var language: String? = null
        var lastName: String? = null
        var email: String? = null
        var profilePicture: Uri? = null
        var token: String? = null
        var user: AuthenticatedUser? = null
        var site: Site? = null

        // A duplicated key is read again, and its last value wins because each branch simply
        // overwrites the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here with unexpectedNull. A key
                // that is absent fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                2 -> language = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("language", "language", reader)
                3 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                5 -> profilePicture = uriAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profilePicture", "profilePicture", reader)
                6 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                // user has no null check, so an explicit null or a missing "user" key both leave
                // it null and it reaches the constructor as is.
                7 -> user = authenticatedUserAdapter.fromJson(reader)
                8 -> site = siteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("site", "site", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: a payload with every key but "site" reaches here with site null and throws
        // missingProperty for "site". One lacking only "user" builds with user = null.
        return LoginResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            profilePicture = profilePicture ?: throw Util.missingProperty("profilePicture", "profilePicture", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            user = user,
            site = site ?: throw Util.missingProperty("site", "site", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LoginResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every call writes all nine names, in the same order as the options table.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("profilePicture")
        uriAdapter.toJson(writer, value_.profilePicture)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("user")
        authenticatedUserAdapter.toJson(writer, value_.user)
        writer.name("site")
        siteAdapter.toJson(writer, value_.site)
        writer.endObject()
    }

    /**
     * 35 is the exact length of "GeneratedJsonAdapter(LoginResponse)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
    }
}
