/*
 * Reads and writes CalculateFeeApi as a JSON object with restaurant_id, latitude and longitude.
 * fromJson reads each matched key through the nullable Int or Double adapter and clears that key's
 * bit in a mask, so a key that is present with a null value still counts as present. Once the
 * object closes, the mask chooses between the plain constructor and the Kotlin defaults
 * constructor, whose reflective lookup is cached in constructorRef.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalculateFeeApiJsonAdapter(moshi: Moshi) : JsonAdapter<CalculateFeeApi>() {
     private val options: JsonReader.Options = JsonReader.Options.of("restaurant_id", "latitude",
          "longitude")

     private val nullableIntAdapter: JsonAdapter<Int?> =
          moshi.adapter(Int::class.javaObjectType, emptySet(), "restaurant_id")

     private val nullableDoubleAdapter: JsonAdapter<Double?> =
          moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

     /**
      * 37 is the exact length of the result: 21 characters for the prefix, 15 for the class name
      * and 1 for the closing parenthesis.
      */
     override fun toString(): String = buildString(37) {
          append("GeneratedJsonAdapter(").append("CalculateFeeApi").append(')')
     }

     @Volatile
     private var constructorRef: Constructor<CalculateFeeApi>? = null

     override fun fromJson(reader: JsonReader): CalculateFeeApi {
          var restaurantId: Int? = null
          var latitude: Double? = null
          var longitude: Double? = null
          // Bits 0, 1 and 2 stand for restaurant_id, latitude and longitude; a repeated key clears
          // the same bit again and keeps its last value.
          var `mask0` = -1
          reader.beginObject()
          while (reader.hasNext()) {
               when (reader.selectName(options)) {
                    0 -> {
                         restaurantId = nullableIntAdapter.fromJson(reader)
                         `mask0` = `mask0` and 0xfffffffe.toInt()
                    }
                    1 -> {
                         latitude = nullableDoubleAdapter.fromJson(reader)
                         `mask0` = `mask0` and 0xfffffffd.toInt()
                    }
                    2 -> {
                         longitude = nullableDoubleAdapter.fromJson(reader)
                         `mask0` = `mask0` and 0xfffffffb.toInt()
                    }
                    -1 -> {
                         // Unknown name, skip it.
                         reader.skipName()
                         reader.skipValue()
                    }
               }
          }
          reader.endObject()
          // This equals -1 with the low three bits cleared, which happens only when all three keys
          // were read.
          return if (`mask0` == 0xfffffff8.toInt()) {
               // All parameters were present, invoke the constructor directly
               CalculateFeeApi(
                    restaurant_id = restaurantId,
                    latitude = latitude,
                    longitude = longitude
               )
          } else {
               // Reflectively invoke the synthetic defaults constructor
               @Suppress("UNCHECKED_CAST")
               val localConstructor: Constructor<CalculateFeeApi> =
                    constructorRef ?: CalculateFeeApi::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
               // Set bits make the constructor use the declared defaults in place of the passed
               // nulls; with only latitude read, the mask is 0xfffffffd, so restaurant_id and
               // longitude take their defaults.
               localConstructor.newInstance(
                    restaurantId,
                    latitude,
                    longitude,
                    `mask0`,
                    null
               )
          }
     }

     /**
      * Null fields are handed to the nullable adapters, so whether they appear in the output
      * depends on the writer's null setting.
      */
     override fun toJson(writer: JsonWriter, value_: CalculateFeeApi?) {
          if (value_ == null) {
               throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("restaurant_id")
          nullableIntAdapter.toJson(writer, value_.restaurant_id)
          writer.name("latitude")
          nullableDoubleAdapter.toJson(writer, value_.latitude)
          writer.name("longitude")
          nullableDoubleAdapter.toJson(writer, value_.longitude)
          writer.endObject()
     }
}
