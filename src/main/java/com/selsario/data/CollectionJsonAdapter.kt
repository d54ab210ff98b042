/*
 * Converts Collection to and from a JSON object keyed id, image, name, deleted and
 * restaurantCount, using delegate adapters obtained from Moshi. fromJson accepts keys in any order
 * and skips unknown ones. It builds the object only after endObject, so all five fields are
 * required and non-null. toJson writes all five keys in declaration order.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CollectionJsonAdapter(moshi: Moshi) : JsonAdapter<Collection>() {
  /**
   * Each name's index here is the branch number in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "name", "deleted",
      "restaurantCount")

  /**
   * Shared by id and restaurantCount, since both are plain ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Moshi has no built-in Uri adapter, so this lookup relies on one registered with the Moshi
   * instance passed in.
   */
  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "deleted")

  override fun toString(): String = "GeneratedJsonAdapter(Collection)"

  override fun fromJson(reader: JsonReader): Collection {
    var id: Int? = null
    var image: Uri? = null
    var name: String? = null
    var deleted: Boolean? = null
    var restaurantCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws at once, naming the field and the reader's path.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> image = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
            "deleted", reader)
        4 -> restaurantCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "restaurantCount", "restaurantCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here. If a key repeats, its last value is kept.
    return Collection(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
        restaurantCount = restaurantCount ?: throw Util.missingProperty("restaurantCount",
            "restaurantCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Collection?) {
    // Writing null directly is refused; wrapping this adapter with nullSafe() emits JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("image")
    uriAdapter.toJson(writer, value_.image)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value_.deleted)
    writer.name("restaurantCount")
    intAdapter.toJson(writer, value_.restaurantCount)
    writer.endObject()
  }
}
