/*
 * Converts OrderApi objects to and from JSON objects with Moshi, using one shared adapter for each
 * value type (nullable Int, Float and String). fromJson matches field names against a fixed list
 * and records in a bitmask which fields were present. If all six were seen, it calls the
 * constructor directly. Otherwise it uses a cached reflective constructor that lets missing
 * properties take their Kotlin defaults. toJson writes every property name in a fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderApiJsonAdapter(moshi: Moshi) : JsonAdapter<OrderApi>() {
  /**
   * The position of each name is what selectName returns, so index 0..5 must stay aligned with the
   * when branches in fromJson (id through currency).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created",
      "delivery_timestamp_con_app", "price", "shortname", "currency")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * One instance serves all three Float properties: created, delivery_timestamp_con_app and price.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "created")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shortname")

  /**
   * Filled on the first parse that lacks some field. Volatile makes a constructor looked up on one
   * thread visible to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OrderApi>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("OrderApi").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderApi {
    var id: Int? = null
    var created: Float? = null
    var delivery_timestamp_con_app: Float? = null
    var price: Float? = null
    var shortname: String? = null
    var currency: String? = null
    // Starts with every bit set, and each field read clears its own bit: id is bit 0, created bit
    // 1, up to currency at bit 5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and value are both skipped so unknown fields don't derail the reader.
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          created = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          delivery_timestamp_con_app = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          price = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          shortname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has only the low six bits cleared, meaning every field appeared. For example, if
    // price is absent, bit 3 (0x8) stays set, the mask is 0xffffffc8, and control falls through to
    // the reflective path.
    if (mask0 == 0xffffffc0.toInt()) {
      return OrderApi(
          id = id,
          created = created,
          delivery_timestamp_con_app = delivery_timestamp_con_app,
          price = price,
          shortname = shortname,
          currency = currency
      )
    }
    // Kotlin's default-arguments constructor takes the six values plus an int mask and the marker
    // type, and its lookup is stored in constructorRef.
    val localConstructor: Constructor<OrderApi> = this.constructorRef ?:
        OrderApi::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 tells the constructor which properties to default: each still-set bit marks an absent
    // field. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        created,
        delivery_timestamp_con_app,
        price,
        shortname,
        currency,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderApi?) {
    // The adapter itself rejects null, so callers needing nullable output must wrap it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("created")
    nullableFloatAdapter.toJson(writer, value_.created)
    writer.name("delivery_timestamp_con_app")
    nullableFloatAdapter.toJson(writer, value_.delivery_timestamp_con_app)
    writer.name("price")
    nullableFloatAdapter.toJson(writer, value_.price)
    writer.name("shortname")
    nullableStringAdapter.toJson(writer, value_.shortname)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
