/*
 * Converts PromoCodeApi, whose id, discount and code may each be null or absent. A bit mask
 * records which keys were read. If all three were read, the plain constructor is called. Otherwise
 * the constructor that takes a default mask is called by reflection, so absent keys take
 * PromoCodeApi's declared defaults. Writing always emits all three keys in a fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoCodeApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromoCodeApi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "discount", "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "discount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<PromoCodeApi>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PromoCodeApi").append(')') }

  override fun fromJson(reader: JsonReader): PromoCodeApi {
    var id: Int? = null
    var discount: Float? = null
    var code: String? = null
    // The mask starts as all ones (-1), and each key read clears one bit: bit 0 for id, bit 1 for
    // discount and bit 2 for code. For example, reading only "code" leaves 0xFFFFFFFB.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so null is passed on as given instead of
          // the default.
          id = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          discount = nullableFloatAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          code = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with the low three bits cleared, which means every key was present.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return  PromoCodeApi(
          id = id,
          discount = discount,
          code = code
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PromoCodeApi> = this.constructorRef ?:
          PromoCodeApi::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Float::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // In Kotlin's default-argument constructor, each bit still set makes that parameter take its
      // default. The values passed for set bits are ignored. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          id,
          discount,
          code,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromoCodeApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go to the nullable adapters. Whether the key then appears with JSON null or
    // is left out depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("discount")
    nullableFloatAdapter.toJson(writer, value_.discount)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
