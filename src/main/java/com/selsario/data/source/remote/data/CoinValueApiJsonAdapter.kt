/*
 * Reads and writes CoinValueApi as a JSON object with one optional value key. fromJson keeps the
 * last value read for that key and skips every other key, so a missing key and an explicit null
 * both give a null value. toJson writes the key through the nullable Float adapter, which accepts
 * a null value.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoinValueApiJsonAdapter(moshi: Moshi) : JsonAdapter<CoinValueApi>() {
     private val options: JsonReader.Options = JsonReader.Options.of("value")

     private val nullableFloatAdapter: JsonAdapter<Float?> =
          moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

     /**
      * 34 is the exact length of the result: 21 characters for the prefix, 12 for the class name
      * and 1 for the closing parenthesis.
      */
     override fun toString(): String = buildString(34) {
          append("GeneratedJsonAdapter(").append("CoinValueApi").append(')')
     }

     override fun fromJson(reader: JsonReader): CoinValueApi {
          var value: Float? = null
          reader.beginObject()
          while (reader.hasNext()) {
               when (reader.selectName(options)) {
                    0 -> value = nullableFloatAdapter.fromJson(reader)
                    -1 -> {
                         // Unknown name, skip it.
                         reader.skipName()
                         reader.skipValue()
                    }
               }
          }
          reader.endObject()
          return CoinValueApi(
               value = value
          )
     }

     override fun toJson(writer: JsonWriter, value_: CoinValueApi?) {
          if (value_ == null) {
               throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("value")
          nullableFloatAdapter.toJson(writer, value_.value)
          writer.endObject()
     }
}
