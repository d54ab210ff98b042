/*
 * Converts CoinValue to and from a JSON object keyed coins, value and currency, handing each field
 * to an adapter obtained from the given Moshi instance. fromJson collects fields into local
 * nullables in whatever order the keys arrive. It builds the object only after the loop, so
 * required fields are checked once the whole object is read.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CoinValueJsonAdapter(moshi: Moshi) : JsonAdapter<CoinValue>() {
  /**
   * selectName returns a key's index in this list, 0 to 2, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coins", "value", "currency")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "coins")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  override fun toString(): String = "GeneratedJsonAdapter(CoinValue)"

  override fun fromJson(reader: JsonReader): CoinValue {
    var coins: Float? = null
    var value: Float? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> coins = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coins", "coins",
            reader)
        // A JSON null or an absent key both leave value null, since it is optional.
        1 -> value = nullableFloatAdapter.fromJson(reader)
        2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing coins or currency throws here; an explicit null for either throws earlier, inside
    // the loop. A repeated key keeps its last value.
    return CoinValue(
        coins = coins ?: throw Util.missingProperty("coins", "coins", reader),
        value = value,
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoinValue?) {
    // Writing null directly is refused; wrapping this adapter with nullSafe() emits JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coins")
    floatAdapter.toJson(writer, value_.coins)
    writer.name("value")
    nullableFloatAdapter.toJson(writer, value_.value)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
