/*
 * Reads and writes SuggestedRestaurantApi as a JSON object with seven optional keys. fromJson
 * matches keys against options by index and decodes each value with a shared nullable String or
 * Boolean adapter. It records which keys appeared in a bitmask, and the bitmask then decides
 * between the primary constructor and the reflective defaults constructor cached in
 * constructorRef. toJson always writes all seven names in a fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier")
public class SuggestedRestaurantApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuggestedRestaurantApi>() {
  @Suppress("UNUSED_EXPRESSION")
  private val options: JsonReader.Options = JsonReader.Options.of("name", "number", "location",
      "is_manager", "facebook", "website", "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "is_manager")

  @Volatile
  @Suppress("ArrayInDataClass")
  private var constructorRef: Constructor<SuggestedRestaurantApi>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SuggestedRestaurantApi").append(')') }

  override fun fromJson(reader: JsonReader): SuggestedRestaurantApi {
    var name: String? = null
    var number: String? = null
    var location: String? = null
    var is_manager: Boolean? = null
    var facebook: String? = null
    var website: String? = null
    var email: String? = null

    // Each cleared bit marks a property that was present in the JSON
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped whole, including nested objects, so extra server fields don't
          // fail parsing.
          reader.skipName()
          reader.skipValue()
          @Suppress("UNCHECKED_CAST") continue
        }

        0 -> {
        name = nullableStringAdapter.fromJson(reader)
        // The bit is cleared even when the value is JSON null, so an explicit null counts as
        // present.
        mask = mask and 0xfffffffe.toInt()
          @Suppress("UNCHECKED_CAST") continue
        }

        1 -> {
        number = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xfffffffd.toInt()
          @Suppress("UNCHECKED_CAST") continue
        }

        2 -> {
        location = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xfffffffb.toInt()
          @Suppress("UNCHECKED_CAST") continue
        }

        3 -> {
        is_manager = nullableBooleanAdapter.fromJson(reader)
        mask = mask and 0xfffffff7.toInt()
          @Suppress("UNCHECKED_CAST") continue
        }

        4 -> {
        facebook = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xffffffef.toInt()
          @Suppress("UNCHECKED_CAST") continue
        }

        5 -> {
        website = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xffffffdf.toInt()
          @Suppress("UNCHECKED_CAST") continue
        }

        6 -> {
        email = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xffffffbf.toInt()
          @Suppress("UNCHECKED_CAST") continue
        }

      }
    }
    reader.endObject()
    // When all seven keys are present, the low seven bits are cleared, leaving 0xffffff80, so the
    // plain constructor is used. With only name and email present, the mask is 0xffffffbe: bits 1
    // to 5 stay set, and the defaults constructor fills those five parameters with their declared
    // default of null.
    return if (mask == 0xffffff80.toInt()) {
      @Suppress("UNCHECKED_CAST")
      SuggestedRestaurantApi(
        name = name,
        number = number,
        location = location,
        is_manager = is_manager,
        facebook = facebook,
        website = website,
        email = email
      )
    } else {
      @Suppress("RedundantSuppression")
      val localConstructor: Constructor<SuggestedRestaurantApi> = this.constructorRef ?:
          SuggestedRestaurantApi::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing mask tells the Kotlin-generated constructor which parameters take their
      // defaults, and the final null fills the marker parameter.
      localConstructor.newInstance(
        name,
        number,
        location,
        is_manager,
        facebook,
        website,
        email,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SuggestedRestaurantApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still named; whether they appear as null or are dropped depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("is_manager")
    nullableBooleanAdapter.toJson(writer, value_.is_manager)
    writer.name("facebook")
    nullableStringAdapter.toJson(writer, value_.facebook)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value_.website)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
