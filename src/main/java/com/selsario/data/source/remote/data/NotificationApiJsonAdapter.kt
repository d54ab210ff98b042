/*
 * Reads and writes NotificationApi as a JSON object, using one nullable Moshi adapter per property
 * type. fromJson records which of the seven keys it saw in a bit mask. When every key was present
 * it calls the primary constructor. Otherwise it reflectively calls the Kotlin defaults
 * constructor, so that missing properties take their declared defaults. toJson writes all seven
 * names in a fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationApiJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationApi>() {
  /**
   * selectName returns the index of the matched name in this list, so the numbered branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "created",
      "image", "ntype", "seen", "value")

  /**
   * Shared by id and value, since both are nullable Int properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "created")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "seen")

  /**
   * Filled on the first reflective lookup and reused afterwards. Volatile makes a constructor
   * stored by one thread visible to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationApi>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NotificationApi").append(')') }

  override fun fromJson(reader: JsonReader): NotificationApi {
    var id: Int? = null
    var content: String? = null
    var created: Float? = null
    var image: String? = null
    var ntype: String? = null
    var seen: Boolean? = null
    var value: Int? = null
    // Starts with all bits set, and each key read clears its own bit, from id at bit 0 to value at
    // bit 6. Any bit still set marks a parameter whose default must be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // content
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // created
          created = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // image
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          // ntype
          ntype = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          // seen
          seen = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          // value
          value = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed together with their values so that the reader stays
          // positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has only the low seven bits cleared, which means every key was read. If only
    // image is missing, the mask is 0xffffff88 and the reflective branch runs instead.
    return if (mask0 == 0xffffff80.toInt()) {
      NotificationApi(
        id = id,
        content = content,
        created = created,
        image = image,
        ntype = ntype,
        seen = seen,
        value = value
      )
    } else {
      // The lookup signature must match the defaults constructor exactly: the seven boxed property
      // types, a primitive Int mask, then the marker type.
      val localConstructor = this.constructorRef ?: NotificationApi::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java, Float::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults. Every default
      // here is null, so absent keys end up null, just as in the direct branch.
      localConstructor.newInstance(
        id, content, created, image, ntype, seen, value, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationApi?) {
    if (value_ == null) {
      // This adapter does not accept a null object. Callers that need null must wrap it with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("created")
    nullableFloatAdapter.toJson(writer, value_.created)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("ntype")
    nullableStringAdapter.toJson(writer, value_.ntype)
    writer.name("seen")
    nullableBooleanAdapter.toJson(writer, value_.seen)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
