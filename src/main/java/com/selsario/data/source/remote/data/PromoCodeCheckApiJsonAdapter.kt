/*
 * Converts PromoCodeCheckApi, whose restaurant_id and code may each be null or absent. A two-bit
 * mask tracks which keys were read. If both were present, the plain constructor is used. Otherwise
 * Kotlin's default-argument constructor is called by reflection so absent keys get their declared
 * defaults. Writing emits both keys.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoCodeCheckApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromoCodeCheckApi>() {
  /**
   * "restaurant_id" is both the JSON key and the property name, so no renaming takes place.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("restaurant_id", "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "restaurant_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<PromoCodeCheckApi>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PromoCodeCheckApi").append(')') }

  override fun fromJson(reader: JsonReader): PromoCodeCheckApi {
    var restaurant_id: Int? = null
    var code: String? = null
    // Bit 0 stands for restaurant_id and bit 1 for code, and each starts set. For example, reading
    // only "restaurant_id" gives 0xFFFFFFFE, which is not 0xFFFFFFFC, so the reflective path runs
    // and code takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          restaurant_id = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, which means both keys were read, even if their
    // values were null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return  PromoCodeCheckApi(
          restaurant_id = restaurant_id,
          code = code
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PromoCodeCheckApi> = this.constructorRef ?:
          PromoCodeCheckApi::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults. The values passed
      // for those positions, null here, are ignored.
      return localConstructor.newInstance(
          restaurant_id,
          code,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromoCodeCheckApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null restaurant_id is written as JSON null or dropped, depending on the writer's
    // serializeNulls setting.
    writer.name("restaurant_id")
    nullableIntAdapter.toJson(writer, value_.restaurant_id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
