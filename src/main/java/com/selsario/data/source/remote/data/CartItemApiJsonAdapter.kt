/*
 * Reads and writes CartItemApi as a JSON object with menu_item_id, extras and item_quantity, all
 * of which are required. fromJson matches each key against options, decodes the ints through
 * intAdapter and the extras array through a List<Int> adapter, and fails at once on an explicit
 * null. Keys that never appeared are caught after the object closes, when each local that is still
 * null throws missingProperty naming the property. Unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartItemApiJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemApi>() {
     private val options: JsonReader.Options = JsonReader.Options.of("menu_item_id", "extras",
          "item_quantity")

     private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
          emptySet(), "menu_item_id")

     private val listOfIntAdapter: JsonAdapter<List<Int>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
          emptySet(), "extras")

     /**
      * 33 is the exact length of the result: 21 characters for the prefix, 11 for the class name
      * and 1 for the closing parenthesis.
      */
     override fun toString(): String = buildString(33) {
          append("GeneratedJsonAdapter(").append("CartItemApi").append(')')
     }

     override fun fromJson(reader: JsonReader): CartItemApi {
          var menuItemId: Int? = null
          var extras: List<Int>? = null
          var itemQuantity: Int? = null
          reader.beginObject()
          while (reader.hasNext()) {
               when (reader.selectName(options)) {
                    0 -> {
                         menuItemId = intAdapter.fromJson(reader)
                         // A null result becomes an error that names the property and the reader's
                         // path, instead of reaching the non-null constructor parameter.
                         if (menuItemId == null) {
                              throw Util.unexpectedNull("menu_item_id", "menu_item_id", reader)
                         }
                    }
                    1 -> {
                         extras = listOfIntAdapter.fromJson(reader)
                         if (extras == null) {
                              throw Util.unexpectedNull("extras", "extras", reader)
                         }
                    }
                    2 -> {
                         itemQuantity = intAdapter.fromJson(reader)
                         if (itemQuantity == null) {
                              throw Util.unexpectedNull("item_quantity", "item_quantity", reader)
                         }
                    }
                    -1 -> {
                         // Unknown name, skip it.
                         reader.skipName()
                         reader.skipValue()
                    }
               }
          }
          reader.endObject()
          // For example, {"menu_item_id":5,"item_quantity":2} leaves extras null at this point, so
          // missingProperty for extras is thrown and no object is built.
          return CartItemApi(
               menu_item_id = menuItemId ?: throw Util.missingProperty("menu_item_id",
                  "menu_item_id", reader),
               extras = extras ?: throw Util.missingProperty("extras", "extras", reader),
               item_quantity = itemQuantity ?: throw Util.missingProperty("item_quantity",
                  "item_quantity", reader)
          )
     }

     /**
      * Writes every field in declaration order; a null value_ throws instead of producing JSON
      * null.
      */
     override fun toJson(writer: JsonWriter, value_: CartItemApi?) {
          if (value_ == null) {
               throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("menu_item_id")
          intAdapter.toJson(writer, value_.menu_item_id)
          writer.name("extras")
          listOfIntAdapter.toJson(writer, value_.extras)
          writer.name("item_quantity")
          intAdapter.toJson(writer, value_.item_quantity)
          writer.endObject()
     }
}
