/*
 * Reads and writes RestaurantMediaApi as a JSON object with the keys url, content_type and
 * post_id, using Moshi's streaming reader and writer. fromJson decodes each known key with a
 * per-type adapter and clears that key's bit in a mask. If all three keys were present it calls
 * the constructor directly. Otherwise it passes the mask to Kotlin's default-argument constructor,
 * so the missing properties take their declared defaults.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class RestaurantMediaApiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestaurantMediaApi>() {
  /**
   * selectName returns this list's index, 0 to 2, or -1 for any other key, so the branch numbers
   * in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "content_type", "post_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "post_id")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RestaurantMediaApi").append(')')
    }

  @Volatile
  private var constructorRef: Constructor<RestaurantMediaApi>? = null

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): RestaurantMediaApi {
    var url: String? = null
    var content_type: String? = null
    var post_id: Int? = null
    // All 32 bits start set, and bits 0, 1 and 2 are cleared when url, content_type and post_id
    // are read. A repeated key overwrites the earlier value and leaves the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // url
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // content_type
          content_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // post_id
          post_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value of an unknown key, including a nested object or
          // array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If only url was read, mask0 is 0xfffffffe rather than 0xfffffff8. Control then falls
    // through, and the set bits 1 and 2 make the constructor use defaults for content_type and
    // post_id.
    if (mask0 == 0xfffffff8.toInt()) {
      // Every parameter was read, invoke the constructor directly.
      return RestaurantMediaApi(
        url = url,
        content_type = content_type,
        post_id = post_id
      )
    }
    // The reflective lookup is cached in constructorRef, so a race between threads only repeats
    // the lookup.
    val localConstructor: Constructor<RestaurantMediaApi> = this.constructorRef ?:
        RestaurantMediaApi::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Integer::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        url,
        content_type,
        post_id,
        mask0,
        null
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: RestaurantMediaApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value_.content_type)
    writer.name("post_id")
    nullableIntAdapter.toJson(writer, value_.post_id)
    writer.endObject()
  }
}
