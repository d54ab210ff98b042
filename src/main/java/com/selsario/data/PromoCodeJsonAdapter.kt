/*
 * Reads and writes PromoCode as a JSON object with the keys id, code and discount through Moshi.
 * fromJson keeps each field as a nullable local and fills it as names match, skipping unknown
 * names along with their values. After the object ends, a field that is still null throws a
 * missing-property error. An explicit JSON null throws an unexpected-null error as soon as it is
 * read.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoCodeJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "discount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "discount")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PromoCode").append(')') }

  override fun fromJson(reader: JsonReader): PromoCode {
    var id: Int? = null
    var code: String? = null
    var discount: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, so 0, 1 and 2 must stay in the order id, code,
      // discount; -1 means the name matched none of them.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> discount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
            "discount", reader)
      }
    }
    reader.endObject()
    return PromoCode(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromoCode?) {
    // A null value is rejected, so callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("discount")
    floatAdapter.toJson(writer, value_.discount)
    writer.endObject()
  }
}
