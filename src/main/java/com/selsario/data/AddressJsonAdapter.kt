/*
 * Converts Address objects to and from JSON objects with the fields addressLine, latitude and
 * longitude. Reading stores each known field in a nullable local, skips unknown fields and builds
 * the Address only after the closing brace. Writing emits the three fields in a fixed order.
 * Strings and doubles go through adapters taken from the Moshi instance at construction.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Address>() {
  /**
   * The order here fixes the branch numbers that selectName returns in fromJson: 0 is addressLine,
   * 1 is latitude and 2 is longitude.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressLine", "latitude",
      "longitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "addressLine")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter").append("(").append("Address").append(")") }

  public override fun fromJson(reader: JsonReader): Address {
    var addressLine: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once rather than leaving the field unset.
        0 -> addressLine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine",
            "addressLine", reader)
        1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        2 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field never seen in the object throws here, while a repeated field keeps its last value;
    // for example, latitude entries 1.0 then 2.0 give 2.0.
    return Address(
        addressLine = addressLine ?: throw Util.missingProperty("addressLine", "addressLine",
            reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressLine")
    stringAdapter.toJson(writer, value_.addressLine)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
