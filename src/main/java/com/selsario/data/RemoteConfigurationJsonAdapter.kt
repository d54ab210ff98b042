/*
 * Converts RemoteConfiguration objects to and from JSON with Moshi, using one Int adapter for all
 * five fields. Reading collects values into nullable locals and skips keys it does not know. It
 * constructs the configuration only after the object ends, so all five keys are required and none
 * may be null. Writing emits every field in declaration order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RemoteConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteConfiguration>() {
  /**
   * The indices 0 to 4 returned by selectName map to these names in this order, matching the when
   * branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("supportOpening", "supportClosing",
      "defaultRestaurantDeliveryPerimeter", "fymoOpening", "fymoClosing")

  /**
   * A single adapter instance handles all five Int fields in both directions.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "supportOpening")

  /**
   * The capacity 41 matches the label length: 21 for the prefix, 19 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RemoteConfiguration").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteConfiguration {
    var supportOpening: Int? = null
    var supportClosing: Int? = null
    var defaultRestaurantDeliveryPerimeter: Int? = null
    var fymoOpening: Int? = null
    var fymoClosing: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key overwrites its earlier value. An unknown key yields -1, and there the name
      // must be skipped before its value because selectName leaves an unmatched name unread.
      when (reader.selectName(options)) {
        0 -> supportOpening = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "supportOpening", "supportOpening", reader)

        1 -> supportClosing = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "supportClosing", "supportClosing", reader)

        2 -> defaultRestaurantDeliveryPerimeter = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("defaultRestaurantDeliveryPerimeter",
            "defaultRestaurantDeliveryPerimeter", reader)

        3 -> fymoOpening = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fymoOpening",
            "fymoOpening", reader)

        // A present key holding null fails at once with unexpectedNull, unlike an absent key,
        // which raises missingProperty after the loop.
        4 -> fymoClosing = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fymoClosing",
            "fymoClosing", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"supportOpening":9}, this throws for supportClosing, the first absent field in
    // argument order.
    return RemoteConfiguration(
        supportOpening = supportOpening ?: throw Util.missingProperty("supportOpening",
            "supportOpening", reader),
        supportClosing = supportClosing ?: throw Util.missingProperty("supportClosing",
            "supportClosing", reader),
        defaultRestaurantDeliveryPerimeter = defaultRestaurantDeliveryPerimeter ?:
            throw Util.missingProperty("defaultRestaurantDeliveryPerimeter",
            "defaultRestaurantDeliveryPerimeter", reader),
        fymoOpening = fymoOpening ?: throw Util.missingProperty("fymoOpening", "fymoOpening",
            reader),
        fymoClosing = fymoClosing ?: throw Util.missingProperty("fymoClosing", "fymoClosing",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always contains all five keys, so passing it back through fromJson meets every
    // required-field check.
    writer.beginObject()
    writer.name("supportOpening")
    intAdapter.toJson(writer, value_.supportOpening)
    writer.name("supportClosing")
    intAdapter.toJson(writer, value_.supportClosing)
    writer.name("defaultRestaurantDeliveryPerimeter")
    intAdapter.toJson(writer, value_.defaultRestaurantDeliveryPerimeter)
    writer.name("fymoOpening")
    intAdapter.toJson(writer, value_.fymoOpening)
    writer.name("fymoClosing")
    intAdapter.toJson(writer, value_.fymoClosing)
    writer.endObject()
  }
}
