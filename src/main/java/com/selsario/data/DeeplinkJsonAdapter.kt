/*
 * Reads and writes Deeplink as a JSON object with "entity" and "id" fields through Moshi, passing
 * each field to an adapter taken from the Moshi instance. fromJson reads the names in a loop,
 * skips unknown ones, and throws if either field is null or absent. toJson writes both fields in a
 * fixed order and throws on a null value.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeeplinkJsonAdapter(moshi: Moshi) : JsonAdapter<Deeplink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entity", "id")

  private val entityAdapter: JsonAdapter<Deeplink.Entity> =
      moshi.adapter(Deeplink.Entity::class.java, emptySet(), "entity")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Deeplink").append(')')
    }

  override fun fromJson(reader: JsonReader): Deeplink? {
    reader.beginObject()
    var entity: Deeplink.Entity? = null
    var intResult: Int? = null
    while (reader.hasNext()) {
      // selectName returns the position in options, 0 for "entity" and 1 for "id", or -1 for any
      // other name.
      when (reader.selectName(options)) {
        0 -> entity = entityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entity",
                "entity", reader)
        1 -> intResult = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked only after the loop, so they may arrive in any order. A repeated
    // name overwrites the earlier value.
    return Deeplink(
        entity = entity ?: throw Util.missingProperty("entity", "entity", reader),
        id = intResult ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Deeplink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entity")
    entityAdapter.toJson(writer, value_.entity)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
