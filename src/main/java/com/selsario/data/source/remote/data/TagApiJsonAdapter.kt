/*
 * Moshi adapter for TagApi, where both id and name are required and non-null: fromJson fails on a
 * missing or null value, and toJson writes both keys.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class TagApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TagApi>() {
  @Suppress("UNUSED_EXPRESSION")
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("TagApi").append(')') }

  /**
   * If a key repeats, the last value read wins; unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): TagApi {
    var id: Int? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit JSON null throws right away with the JSON path, rather than waiting for
          // the missing-property check.
          id = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
        }

      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed; a key that was never seen leaves its local
    // null and throws missingProperty naming that key.
    return TagApi(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TagApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
