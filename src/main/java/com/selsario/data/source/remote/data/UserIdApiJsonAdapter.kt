/*
 * Reads and writes UserIdApi as a JSON object with one integer key, user_id. fromJson skips
 * unknown keys and throws if user_id is JSON null or absent, and toJson writes exactly that one
 * key.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserIdApiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserIdApi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "user_id")

  /**
   * Capacity 31 is the label's length: 21 for the prefix, 9 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("UserIdApi").append(')') }

  public override fun fromJson(reader: JsonReader): UserIdApi {
    var user_id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
            "user_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null here means the key never appeared, since an explicit null has already thrown inside
    // the loop.
    return UserIdApi(
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserIdApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value_.user_id)
    writer.endObject()
  }
}
