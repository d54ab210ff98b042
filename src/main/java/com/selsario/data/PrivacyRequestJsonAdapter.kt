/*
 * Converts PrivacyRequest to and from a JSON object whose only key is privatePosts, using Moshi's
 * streaming reader and writer. fromJson reads the object and records in a bit mask whether
 * privatePosts appeared. It then calls the constructor directly, or calls the Kotlin defaults
 * constructor through reflection so the declared default applies. toJson always writes the one
 * field.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrivacyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("privatePosts")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "privatePosts")

  /**
   * The reflective constructor is looked up once and then cached. It is volatile so other threads
   * see it, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PrivacyRequest>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PrivacyRequest").append(')') }

  override fun fromJson(reader: JsonReader): PrivacyRequest {
    var privatePosts: Boolean? = false
    // Bit 0 starts set and is cleared when privatePosts is read. A result of 0xfffffffe means the
    // field was present; -1 means it was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          privatePosts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privatePosts",
              "privatePosts", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PrivacyRequest(
          privatePosts = privatePosts!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PrivacyRequest> =
          this.constructorRef ?:
          PrivacyRequest::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask still has bit 0 set here, which tells the defaults constructor to ignore the
      // false placeholder and use the declared default.
      return localConstructor.newInstance(
          privatePosts,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PrivacyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("privatePosts")
    booleanAdapter.toJson(writer, value_.privatePosts)
    writer.endObject()
  }
}
