/*
 * Converts Media to and from JSON. url and type are required; duration and size are optional and
 * have constructor defaults. fromJson records in mask0 which of the defaulted members were seen.
 * When both appeared it calls the normal constructor. Otherwise it calls Kotlin's synthetic
 * defaults constructor by reflection, so absent members take their declared defaults. The
 * reflected constructor is cached in constructorRef after first use.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "duration", "size")

  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java,
      emptySet(), "url")

  private val mediaTypeAdapter: JsonAdapter<MediaType> = moshi.adapter(MediaType::class.java,
      emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; two threads may
   * still each look it up once.
   */
  @Volatile
  private var constructorRef: Constructor<Media>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Media").append(')') }

  override fun fromJson(reader: JsonReader): Media {
    var url: Uri? = null
    var type: MediaType? = null
    var duration: Int? = null
    var size: Int? = null
    // All bits start set, and a set bit asks the defaults constructor to use the default for that
    // parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "url", reader)
        1 -> type = mediaTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> {
          duration = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          size = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both duration and size appeared.
    // Example: with only duration present, mask0 is 0xfffffffb, bit 3 stays set and size falls
    // back to its default.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return  Media(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          duration = duration,
          size = size
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Media> = this.constructorRef ?:
          Media::class.java.getDeclaredConstructor(
          Uri::class.java,
          MediaType::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow the declared parameter order, followed by the mask and a null for the
      // DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          url ?: throw Util.missingProperty("url", "url", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          duration,
          size,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    uriAdapter.toJson(writer, value_.url)
    writer.name("type")
    mediaTypeAdapter.toJson(writer, value_.type)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("size")
    nullableIntAdapter.toJson(writer, value_.size)
    writer.endObject()
  }
}
