/*
 * Converts Settings to and from a JSON object with three boolean keys, using one Moshi boolean
 * adapter. fromJson reads the keys in any order, skips unknown ones and clears one mask bit for
 * each key it reads. If all three keys were read, it calls the plain constructor. Otherwise it
 * calls, by reflection, the constructor that also takes the mask and a marker, so missing keys
 * take their declared defaults. toJson always writes all three keys.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Settings>() {
  /**
   * The names are indexed 0, 1 and 2 in this order, which matches the cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("privateFeed",
      "pushNotifications", "emailNotifications")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "privateFeed")

  /**
   * The reflective constructor lookup is cached here; concurrent first calls may each look it up,
   * which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<Settings>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Settings").append(')') }

  override fun fromJson(reader: JsonReader): Settings {
    var privateFeed: Boolean? = false
    var pushNotifications: Boolean? = false
    var emailNotifications: Boolean? = false
    // All bits start set, and a bit that is still set tells the defaults constructor to use the
    // default for that parameter.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws instead of falling back to the default.
            privateFeed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privateFeed",
                "privateFeed", reader)
            mask = mask and (1.inv())
        }
        1 -> {
            pushNotifications = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushNotifications",
                "pushNotifications", reader)
            mask = mask and (2.inv())
        }
        2 -> {
            emailNotifications = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailNotifications",
                "emailNotifications", reader)
            mask = mask and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared, meaning every key was read; if only privateFeed
    // was read, the mask is -2 and the reflective path runs.
    if (mask == -8) {
      @Suppress("UNCHECKED_CAST")
      return Settings(
        privateFeed = privateFeed!!,
        pushNotifications = pushNotifications!!,
        emailNotifications = emailNotifications!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Settings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          privateFeed,
          pushNotifications,
          emailNotifications,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Settings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("privateFeed")
    booleanAdapter.toJson(writer, value_.privateFeed)
    writer.name("pushNotifications")
    booleanAdapter.toJson(writer, value_.pushNotifications)
    writer.name("emailNotifications")
    booleanAdapter.toJson(writer, value_.emailNotifications)
    writer.endObject()
  }
}
