/*
 * Converts a RestaurantMenu to and from a JSON object with a "menuItems" array of Dish and a
 * "title" string. Both keys are required and may not be null, and unknown keys are skipped. An
 * empty array is accepted and gives an empty list.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RestaurantMenuJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestaurantMenu>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menuItems", "title")

  /**
   * Types.newParameterizedType builds the runtime type List<Dish>. Moshi then returns a collection
   * adapter that decodes each array element with its Dish adapter.
   */
  private val listOfDishAdapter: JsonAdapter<List<Dish>> = moshi.adapter(Types.newParameterizedType(List::class.java, Dish::class.java),
      emptySet(), "menuItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RestaurantMenu").append(')') }

  override fun fromJson(reader: JsonReader): RestaurantMenu {
    var menuItems: List<Dish>? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a null array fails here. A non-array value fails inside the list adapter itself.
        0 -> menuItems = listOfDishAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuItems",
            "menuItems", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are absent, the error names "menuItems", because that argument is checked
    // first.
    return RestaurantMenu(
        menuItems = menuItems ?: throw Util.missingProperty("menuItems", "menuItems", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestaurantMenu?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menuItems")
    // The whole list is written as a JSON array before the title, so the output order is always
    // menuItems, then title.
    listOfDishAdapter.toJson(writer, value_.menuItems)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
