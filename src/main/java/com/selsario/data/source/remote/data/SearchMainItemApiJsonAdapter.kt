/*
 * Reads and writes SearchMainItemApi as a JSON object with five keys: id, data, header,
 * description and label. fromJson clears one bit of a mask for each key it reads and skips any
 * other key. If every key is present it calls the constructor directly. Otherwise the mask goes to
 * Kotlin's default-argument constructor, which uses the null defaults for the missing properties.
 * That constructor is looked up once and kept in a volatile field. toJson writes all five keys in
 * a fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class SearchMainItemApiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchMainItemApi>() {
  /**
   * selectName maps these keys to indices 0 to 4 in this order, and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data", "header",
      "description", "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableListOfRestaurantApiAdapter: JsonAdapter<List<RestaurantApi>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RestaurantApi::class.java),
      emptySet(), "data")

  /**
   * This one String adapter decodes and encodes header, description and label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SearchMainItemApi").append(')')
    }

  @Volatile
  private var constructorRef: Constructor<SearchMainItemApi>? = null

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): SearchMainItemApi {
    var id: Int? = null
    var data: List<RestaurantApi>? = null
    var header: String? = null
    var description: String? = null
    var label: String? = null
    // Bits 0 to 4 follow the options order. Reading all five keys clears them and leaves
    // 0xffffffe0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // data
          data = nullableListOfRestaurantApiAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // header
          header = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // description
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          // label
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value of an unlisted key, nested or not, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only id and label read, mask0 is 0xffffffee. Bits 1, 2 and 3 stay set, so data, header
    // and description fall back to null through the default-argument constructor.
    if (mask0 == 0xffffffe0.toInt()) {
      // Every parameter was read, invoke the constructor directly.
      return SearchMainItemApi(
        id = id,
        data = data,
        header = header,
        description = description,
        label = label
      )
    }
    // The parameter list follows the property types, then the int mask and the marker type.
    // Integer boxes id because it is nullable.
    val localConstructor: Constructor<SearchMainItemApi> = this.constructorRef ?:
        SearchMainItemApi::class.java.getDeclaredConstructor(
            Integer::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        data,
        header,
        description,
        label,
        mask0,
        null
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: SearchMainItemApi?) {
    // Null values are rejected here, so the adapter has to be wrapped with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to their nullable adapters, so each of the five keys is
    // named in the output.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("data")
    nullableListOfRestaurantApiAdapter.toJson(writer, value_.data)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
