/*
 * Reads and writes AuthenticatedUser as a JSON object with id, accessToken and secretToken.
 * fromJson walks the object once and matches each name by index against the options table. It
 * stores values in nullable locals and skips any other name along with its value. The user is
 * built after endObject, so every field is checked for presence. toJson writes the three fields in
 * that same order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthenticatedUserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthenticatedUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "accessToken",
      "secretToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One string adapter serves both token fields, since both are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append("(").append("AuthenticatedUser").append(")") }

  public override fun fromJson(reader: JsonReader): AuthenticatedUser {
    var id: Int? = null
    var accessToken: String? = null
    var secretToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws instead of defaulting to zero.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        2 -> secretToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secretToken",
            "secretToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthenticatedUser(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        secretToken = secretToken ?: throw Util.missingProperty("secretToken", "secretToken",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthenticatedUser?) {
    // Null input is rejected, so callers that need to write null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("secretToken")
    stringAdapter.toJson(writer, value_.secretToken)
    writer.endObject()
  }
}
