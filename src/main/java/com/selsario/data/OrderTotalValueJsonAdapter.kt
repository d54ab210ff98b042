/*
 * Reads and writes OrderTotalValue as a JSON object, using one Moshi adapter per field type, each
 * fetched once from the Moshi instance passed to the constructor. fromJson matches each key
 * against a fixed options list and records in a bit mask which of the ten keys appeared. It then
 * builds the object through the plain constructor if all ten keys appeared. Otherwise it uses the
 * Kotlin default-argument constructor, found by reflection and cached. toJson writes the same ten
 * keys in declaration order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class OrderTotalValueJsonAdapter(moshi: Moshi) : JsonAdapter<OrderTotalValue>() {
  /**
   * The position of each name here is the index selectName returns. It must match the when
   * branches in fromJson and the bit positions cleared in the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promoCodeDiscount",
      "restaurantServiceCharge", "restaurantServiceVat", "deliveryCost", "currency",
      "totalCartValue", "deliveryVat", "appliedFymoCoinsValue", "appliedCoins", "useFymoCoins")

  /**
   * A single adapter serves all eight nullable Float fields.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "promoCodeDiscount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "useFymoCoins")

  @Volatile
  private var constructorRef: Constructor<OrderTotalValue>? = null

  /**
   * The capacity 37 is the exact length of the fixed text appended below.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OrderTotalValue").append(')')
    }

  override fun fromJson(reader: JsonReader): OrderTotalValue {
    var promoCodeDiscount: Float? = null
    var restaurantServiceCharge: Float? = null
    var restaurantServiceVat: Float? = null
    var deliveryCost: Float? = null
    var currency: String? = null
    var totalCartValue: Float? = null
    var deliveryVat: Float? = null
    var appliedFymoCoinsValue: Float? = null
    var appliedCoins: Float? = null
    var useFymoCoins: Boolean = false
    // Starts with all 32 bits set. Reading a key clears its own bit, 0 to 9, so a bit still set
    // means that parameter was absent from the JSON.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options. The name and its whole value are skipped, so unknown
      // keys are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          promoCodeDiscount = nullableFloatAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          restaurantServiceCharge = nullableFloatAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          restaurantServiceVat = nullableFloatAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          deliveryCost = nullableFloatAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          totalCartValue = nullableFloatAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          deliveryVat = nullableFloatAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          appliedFymoCoinsValue = nullableFloatAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          appliedCoins = nullableFloatAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          // useFymoCoins is non-null, so a null result from the adapter is rejected with the
          // exception built by Util.unexpectedNull, naming the key and the reader's position.
          useFymoCoins = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("useFymoCoins", "useFymoCoins", reader)
          mask = mask and (1 shl 9).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has bits 0 to 9 clear and every higher bit set. That happens only when all ten
    // keys were read, so every argument is known and the plain constructor can be called.
    if (mask == 0xfffffc00.toInt()) {
      return OrderTotalValue(
        promoCodeDiscount = promoCodeDiscount,
        restaurantServiceCharge = restaurantServiceCharge,
        restaurantServiceVat = restaurantServiceVat,
        deliveryCost = deliveryCost,
        currency = currency,
        totalCartValue = totalCartValue,
        deliveryVat = deliveryVat,
        appliedFymoCoinsValue = appliedFymoCoinsValue,
        appliedCoins = appliedCoins,
        useFymoCoins = useFymoCoins
      )
    } else {
      // Kotlin applies the declared default to each parameter whose mask bit is still set. For
      // example, if only currency and totalCartValue were present, bits 4 and 5 are clear, the
      // mask is 0xffffffcf, and the other eight parameters take their defaults.
      val localConstructor: Constructor<OrderTotalValue> = this.constructorRef ?:
          OrderTotalValue::class.java.getDeclaredConstructor(Float::class.javaObjectType,
          Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
          String::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
          Float::class.javaObjectType, Float::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(
          promoCodeDiscount,
          restaurantServiceCharge,
          restaurantServiceVat,
          deliveryCost,
          currency,
          totalCartValue,
          deliveryVat,
          appliedFymoCoinsValue,
          appliedCoins,
          useFymoCoins,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderTotalValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A name is emitted for every field. Nullable fields hand their possibly null value to the
    // field adapter, which decides how it is written.
    writer.beginObject()
    writer.name("promoCodeDiscount")
    nullableFloatAdapter.toJson(writer, value_.promoCodeDiscount)
    writer.name("restaurantServiceCharge")
    nullableFloatAdapter.toJson(writer, value_.restaurantServiceCharge)
    writer.name("restaurantServiceVat")
    nullableFloatAdapter.toJson(writer, value_.restaurantServiceVat)
    writer.name("deliveryCost")
    nullableFloatAdapter.toJson(writer, value_.deliveryCost)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("totalCartValue")
    nullableFloatAdapter.toJson(writer, value_.totalCartValue)
    writer.name("deliveryVat")
    nullableFloatAdapter.toJson(writer, value_.deliveryVat)
    writer.name("appliedFymoCoinsValue")
    nullableFloatAdapter.toJson(writer, value_.appliedFymoCoinsValue)
    writer.name("appliedCoins")
    nullableFloatAdapter.toJson(writer, value_.appliedCoins)
    writer.name("useFymoCoins")
    booleanAdapter.toJson(writer, value_.useFymoCoins)
    writer.endObject()
  }
}
