/*
 * Reads and writes RestaurantMenuApi as a JSON object with the keys menu_items and title. fromJson
 * clears one mask bit for each key it reads. When both keys were read it calls the constructor
 * directly. Otherwise the mask goes to Kotlin's default-argument constructor, which fills each
 * unread property with its default of null. toJson writes both keys every time.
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

public class RestaurantMenuApiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestaurantMenuApi>() {
  /**
   * Index 0 or 1 from selectName picks the branch in fromJson, and -1 marks an unknown key, which
   * is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("menu_items", "title")

  private val nullableListOfDishApiAdapter: JsonAdapter<List<DishApi>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DishApi::class.java), emptySet(),
      "menu_items")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RestaurantMenuApi").append(')')
    }

  @Volatile
  private var constructorRef: Constructor<RestaurantMenuApi>? = null

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): RestaurantMenuApi {
    var menu_items: List<DishApi>? = null
    var title: String? = null
    // Bit 0 is cleared for menu_items and bit 1 for title, so reading both leaves 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // menu_items
          menu_items = nullableListOfDishApiAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an empty object the mask stays -1 and both properties fall back to null. An explicit
    // "title": null still clears bit 1 and passes null directly, which gives the same result.
    if (mask0 == 0xfffffffc.toInt()) {
      // Every parameter was read, invoke the constructor directly.
      return RestaurantMenuApi(
        menu_items = menu_items,
        title = title
      )
    }
    // The constructor found by getDeclaredConstructor is cached in a volatile field, so it is
    // reused after the first partial object.
    val localConstructor: Constructor<RestaurantMenuApi> = this.constructorRef ?:
        RestaurantMenuApi::class.java.getDeclaredConstructor(
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        menu_items,
        title,
        mask0,
        null
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: RestaurantMenuApi?) {
    // A null value throws here, so the caller has to wrap the adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menu_items")
    nullableListOfDishApiAdapter.toJson(writer, value_.menu_items)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
