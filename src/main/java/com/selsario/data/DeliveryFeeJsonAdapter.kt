/*
 * Converts DeliveryFee to and from JSON with a nullable number, fee, and a required string,
 * currency. fromJson leaves fee null when it is absent or explicitly null, but throws when
 * currency is missing or null. toJson writes both names every time and passes a null fee on to the
 * nullable Double adapter.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryFeeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryFee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fee", "currency")

  /**
   * The boxed Double type is requested so that this adapter can return and accept null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "fee")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DeliveryFee").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryFee {
    var fee: Double? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fee = nullableDoubleAdapter.fromJson(reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"currency":"EUR"} yields a DeliveryFee whose fee is null, while {"fee":2.5} throws
    // missingProperty for currency.
    return DeliveryFee(
        fee = fee,
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryFee?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fee")
    nullableDoubleAdapter.toJson(writer, value_.fee)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
