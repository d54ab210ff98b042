/*
 * Converts DishApi objects to and from JSON objects with fifteen snake_case keys, passing each
 * value to one shared Moshi adapter per value type. fromJson reads keys in any order and skips
 * unknown ones. It records in a bit mask which of the fifteen constructor parameters it saw. When
 * all were seen it calls the constructor directly; otherwise it reflects on the Kotlin
 * default-argument constructor and passes the mask, so unseen parameters take their declared
 * defaults. That constructor is looked up once and cached in constructorRef, and toJson writes
 * every property in one fixed key order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DishApiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DishApi>() {
  /**
   * The position of each name here is the index selectName returns and the branch number matched
   * in fromJson. Reordering this list means renumbering those branches and their mask bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price",
      "delivery_cost", "packaging_cost", "currency", "description", "is_vegetarian", "is_popular",
      "is_spicy", "deliverable", "image", "prep_time", "food_type", "extra_sections")

  /**
   * Adapters are shared by every field of the same type; this one serves both id and prep_time.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_vegetarian")

  private val nullableListOfExtraSectionApiAdapter: JsonAdapter<List<ExtraSectionApi>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExtraSectionApi::class.java),
      emptySet(), "extra_sections")

  /**
   * Holds the reflective constructor once it has been found. It is volatile so that other threads
   * see it once one thread sets it. If two threads make the first call at the same time, each may
   * do the lookup, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<DishApi>? = null

  /**
   * The capacity 29 is the exact length of the result: 21 characters of prefix, 7 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("DishApi").append(')') }

  override fun fromJson(reader: JsonReader): DishApi? {
    var id: Int? = null
    var name: String? = null
    var price: Double? = null
    var deliveryCost: Double? = null
    var packagingCost: Double? = null
    var currency: String? = null
    var description: String? = null
    var isVegetarian: Boolean? = null
    var isPopular: Boolean? = null
    var isSpicy: Boolean? = null
    var isDeliverable: Boolean? = null
    var image: String? = null
    var prepTime: Int? = null
    var foodType: String? = null
    var extraSections: List<ExtraSectionApi>? = null
    // Bit i set means constructor parameter i was not read and should take its default. All 32
    // bits start set, and each branch below clears its own bit even when the JSON value is null,
    // so an explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For an unknown key, both its name and its value must be consumed so that the reader
          // stays positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one; clearing the bit
        // again changes nothing.
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          deliveryCost = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          packagingCost = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          isVegetarian = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          isPopular = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          isSpicy = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          isDeliverable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          prepTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          foodType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        14 -> {
          extraSections = nullableListOfExtraSectionApiAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // The fifteen parameters use bits 0 to 14, so 0xFFFF8000 means every one of them was cleared.
    // For example, an object with only id and name leaves mask0 at 0xFFFFFFFC. That fails this
    // test and takes the reflective path with bits 2 to 14 still set.
    if (mask0 == 0xFFFF8000.toInt()) {
      // All parameters present
      return DishApi(id, name, price, deliveryCost, packagingCost, currency, description, isVegetarian,
        isPopular, isSpicy, isDeliverable, image, prepTime, foodType, extraSections)
    } else {
      // Reflection instantiation
      val localConstructor: Constructor<DishApi> = this.constructorRef ?:
          DishApi::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
        this.constructorRef = it
      }
      // Arguments for unseen parameters are null placeholders; the mask tells the synthetic
      // constructor to replace them with defaults. The trailing null fills the marker slot.
      return localConstructor.newInstance(id, name, price, deliveryCost, packagingCost, currency,
          description, isVegetarian, isPopular, isSpicy, isDeliverable, image, prepTime, foodType,
          extraSections, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DishApi?) {
    if (value_ == null) {
      // Null input is rejected rather than written as JSON null; wrapping this adapter with
      // nullSafe handles that case.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Null property values still go through the value adapters. Whether the key then appears in
    // the output depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("delivery_cost")
    nullableDoubleAdapter.toJson(writer, value_.delivery_cost)
    writer.name("packaging_cost")
    nullableDoubleAdapter.toJson(writer, value_.packaging_cost)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("is_vegetarian")
    nullableBooleanAdapter.toJson(writer, value_.is_vegetarian)
    writer.name("is_popular")
    nullableBooleanAdapter.toJson(writer, value_.is_popular)
    writer.name("is_spicy")
    nullableBooleanAdapter.toJson(writer, value_.is_spicy)
    writer.name("deliverable")
    nullableBooleanAdapter.toJson(writer, value_.deliverable)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("prep_time")
    nullableIntAdapter.toJson(writer, value_.prep_time)
    writer.name("food_type")
    nullableStringAdapter.toJson(writer, value_.food_type)
    writer.name("extra_sections")
    nullableListOfExtraSectionApiAdapter.toJson(writer,
      value_.extra_sections)
    writer.endObject()
  }
}
