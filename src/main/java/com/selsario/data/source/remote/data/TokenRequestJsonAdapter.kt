/*
 * Moshi adapter for TokenRequest, a single-field object whose token string is required: reading
 * fails if the key is absent or null, and writing emits an object with just the token key.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class TokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenRequest>() {
  @Suppress("UNUSED_EXPRESSION")
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TokenRequest").append(')') }

  /**
   * Unknown keys are skipped, and a repeated token key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): TokenRequest {
    var token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A null token throws unexpectedNull at once; an empty string is accepted.
          token = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("token", "token", reader)
        }

      }
    }
    reader.endObject()
    // Throws missingProperty when no token key appeared, for example with {} or an object that has
    // only unknown keys.
    return TokenRequest(
      token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
