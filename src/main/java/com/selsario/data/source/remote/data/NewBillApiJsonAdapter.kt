/*
 * Converts NewBillApi to and from a five-key JSON object with Moshi, handing each value to a
 * delegate adapter for its type. fromJson matches each key against the options table, stores the
 * decoded value in a nullable local and skips unknown keys. Once the object closes, it builds the
 * result and throws if any key never appeared. toJson writes the same five keys in the same order
 * and refuses a null value.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NewBillApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewBillApi>() {
  /**
   * The position of each name in this list is the branch number used in fromJson's when, so
   * reordering it without renumbering those branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("images", "deal_id",
      "restaurant_id", "bill_number", "bill_amount")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "images")

  /**
   * This one Int adapter decodes and encodes both deal_id and restaurant_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "deal_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bill_number")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "bill_amount")

  override fun toString(): String = "GeneratedJsonAdapter(NewBillApi)"

  override fun fromJson(reader: JsonReader): NewBillApi {
    // Each local starts null, so a null after the loop means that key was never present in the
    // object.
    var images: List<String>? = null
    var deal_id: Int? = null
    var restaurant_id: Int? = null
    var bill_number: String? = null
    var bill_amount: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching name's index in options, or -1 when the name is not in the
      // list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed, or the next hasNext/selectName would
          // land on the skipped value.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here, apart from a missing key. For example,
          // {"images": null} fails on this line, while an object without "images" fails only when
          // the result is built.
          images = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
              "images", reader)
        }
        1 -> {
          deal_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deal_id", "deal_id",
              reader)
        }
        2 -> {
          restaurant_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant_id",
              "restaurant_id", reader)
        }
        3 -> {
          bill_number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bill_number",
              "bill_number", reader)
        }
        4 -> {
          bill_amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bill_amount",
              "bill_amount", reader)
        }
      }
    }
    reader.endObject()
    // Every property is required, and the first absent one in this order raises the error. For
    // example, an object with only images and deal_id fails on restaurant_id.
    return NewBillApi(
        images = images ?: throw Util.missingProperty("images", "images", reader),
        deal_id = deal_id ?: throw Util.missingProperty("deal_id", "deal_id", reader),
        restaurant_id = restaurant_id ?: throw Util.missingProperty("restaurant_id",
            "restaurant_id", reader),
        bill_number = bill_number ?: throw Util.missingProperty("bill_number", "bill_number",
            reader),
        bill_amount = bill_amount ?: throw Util.missingProperty("bill_amount", "bill_amount",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewBillApi?) {
    if (value_ == null) {
      // This adapter has no null output of its own, so a nullable value needs a nullSafe()
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    listOfStringAdapter.toJson(writer, value_.images)
    writer.name("deal_id")
    intAdapter.toJson(writer, value_.deal_id)
    writer.name("restaurant_id")
    intAdapter.toJson(writer, value_.restaurant_id)
    writer.name("bill_number")
    stringAdapter.toJson(writer, value_.bill_number)
    writer.name("bill_amount")
    floatAdapter.toJson(writer, value_.bill_amount)
    writer.endObject()
  }
}
