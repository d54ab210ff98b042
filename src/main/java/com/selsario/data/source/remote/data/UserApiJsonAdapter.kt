/*
 * Reads and writes UserApi objects as JSON with Moshi, mapping nine fixed keys to the constructor
 * parameters of the same names. The options table fixes the key order that fromJson's index switch
 * relies on, and each value is read or written by one of four nullable adapters obtained from the
 * Moshi instance at construction. fromJson tracks which keys appeared in a bit mask, then builds
 * the object either directly or through a reflected defaults constructor cached in constructorRef.
 * toJson always emits all nine keys in the same order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserApiJsonAdapter(moshi: Moshi) : JsonAdapter<UserApi>() {
  /**
   * Position in this list is the index selectName returns, so cases 0 to 8 in fromJson and their
   * mask bits must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "id", "lastname",
      "profile_picture", "username", "followed", "last_active", "checkmarked", "verified")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstname")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "followed")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "last_active")

  /**
   * Looked up lazily on the first partial object; concurrent first calls may each reflect the
   * constructor, and whichever is stored last is reused.
   */
  @Volatile
  private var constructorRef: Constructor<UserApi>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("UserApi").append(')') }

  override fun fromJson(reader: JsonReader): UserApi {
    var firstname: String? = null
    var id: Int? = null
    var lastname: String? = null
    var profile_picture: String? = null
    var username: String? = null
    var followed: Boolean? = null
    var last_active: Float? = null
    var checkmarked: Boolean? = null
    var verified: Boolean? = null
    // All bits start set; reading key i clears bit i, so a set low bit means that key was absent.
    // An explicit JSON null still clears the bit, so null overrides any default, and a repeated
    // key keeps its last value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the options table are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstname = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          lastname = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          profile_picture = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          followed = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          last_active = nullableFloatAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          checkmarked = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          verified = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // All nine fields present: call the primary constructor; otherwise let the defaults constructor fill the gaps
    if (mask == 0xfffffe00.toInt()) {
      return UserApi(
        firstname = firstname,
        id = id,
        lastname = lastname,
        profile_picture = profile_picture,
        username = username,
        followed = followed,
        last_active = last_active,
        checkmarked = checkmarked,
        verified = verified
      )
    } else {
      // Example: a payload with only id and username clears bits 1 and 4, giving 0xffffffed;
      // passing that mask makes the constructor use the parameters' defaults for the other seven,
      // while the trailing null fills the marker slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          UserApi::class.java.getDeclaredConstructor(
          String::class.java,
          Integer::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Float::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return localConstructor.newInstance(
          firstname,
          id,
          lastname,
          profile_picture,
          username,
          followed,
          last_active,
          checkmarked,
          verified,
          mask,
          null
      )
    }
  }

  /**
   * Rejects a null value outright; every property is written even when null, with the writer's
   * settings deciding how null values appear.
   */
  override fun toJson(writer: JsonWriter, value_: UserApi?) {
    if (value_ == null) {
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
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("followed")
    nullableBooleanAdapter.toJson(writer, value_.followed)
    writer.name("last_active")
    nullableFloatAdapter.toJson(writer, value_.last_active)
    writer.name("checkmarked")
    nullableBooleanAdapter.toJson(writer, value_.checkmarked)
    writer.name("verified")
    nullableBooleanAdapter.toJson(writer, value_.verified)
    writer.endObject()
  }
}
