/*
 * Reads and writes CalculateCoinValueApi as a JSON object with coins and currency keys. Both
 * fields are non-null with no defaults, so fromJson throws on an explicit null value and on a key
 * still missing once the object ends, while unknown keys are skipped.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CalculateCoinValueApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalculateCoinValueApi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coins", "currency")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "coins")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CalculateCoinValueApi").append(')') }

  public override fun fromJson(reader: JsonReader): CalculateCoinValueApi {
    // Both locals stay null unless their key appears, which is how absence is detected after the
    // loop.
    var coins: Float? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws unexpectedNull at once; a repeated key overwrites the
          // earlier value.
          coins = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coins", "coins",
              reader)
        }
        1 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found only after the whole object is consumed, and each throws
    // missingProperty naming that field.
    return CalculateCoinValueApi(
      coins = coins ?: throw Util.missingProperty("coins", "coins", reader),
      currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CalculateCoinValueApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coins")
    floatAdapter.toJson(writer, value_.coins)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
