/*
 * Reads and writes DriverApi JSON objects with seven keys, using one shared Moshi adapter per
 * value type. fromJson accepts keys in any order, skips unknown keys and clears one bit of mask0
 * per key it reads. When all seven were read it calls the constructor directly; otherwise it calls
 * the cached default-argument constructor through reflection, so unread parameters fall back to
 * their declared null. toJson writes all seven keys in a fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriverApiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DriverApi>() {
  /**
   * Positions 0 to 6 in this list are both the branch numbers in fromJson and the bit positions in
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "id", "lastname",
      "profile_picture", "phone_number", "working_status", "delivery_status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstname")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "working_status")

  /**
   * Filled on the first reflective construction and reused on later calls.
   */
  @Volatile
  private var constructorRef: Constructor<DriverApi>? = null

  /**
   * The capacity 31 is the exact length of the result: 21 prefix characters, 9 for DriverApi and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DriverApi").append(')') }

  override fun fromJson(reader: JsonReader): DriverApi? {
    var firstname: String? = null
    var id: Int? = null
    var lastname: String? = null
    var profilePicture: String? = null
    var phone: String? = null
    var workingStatus: Boolean? = null
    var deliveryStatus: Boolean? = null
    // Starts with every bit set; bit i is cleared when parameter i is read. For example,
    // working_status clears bit 5 with 0xFFFFFFDF.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          lastname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          profilePicture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          workingStatus = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          deliveryStatus = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // The seven parameters use bits 0 to 6, so 0xFFFFFF80 means all were read. An object with only
    // firstname and id gives 0xFFFFFFFC and goes to reflection, where lastname and the rest keep
    // their default null.
    if (mask0 == 0xFFFFFF80.toInt()) {
      // All parameters present
      return DriverApi(firstname, id, lastname, profilePicture, phone, workingStatus, deliveryStatus)
    } else {
      // Reflection instantiation
      val localConstructor: Constructor<DriverApi> = this.constructorRef ?:
          DriverApi::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(firstname, id, lastname, profilePicture, phone,
          workingStatus, deliveryStatus, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DriverApi?) {
    if (value_ == null) {
      // Passing null throws here; wrapping the adapter with nullSafe makes it write JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("profile_picture")
    nullableStringAdapter.toJson(writer, value_.profile_picture)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phone_number)
    writer.name("working_status")
    nullableBooleanAdapter.toJson(writer, value_.working_status)
    writer.name("delivery_status")
    nullableBooleanAdapter.toJson(writer, value_.delivery_status)
    writer.endObject()
  }
}
