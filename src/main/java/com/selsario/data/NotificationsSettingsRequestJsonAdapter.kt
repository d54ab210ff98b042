/*
 * Converts NotificationsSettingsRequest to and from a JSON object with two boolean keys. fromJson
 * reads the keys in any order and records in a bit mask which ones arrived. It then builds the
 * object through the plain constructor when both are present, and otherwise through the defaults
 * constructor cached in constructorRef. toJson always writes both keys.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationsSettingsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsSettingsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emailNotifications",
      "pushNotifications")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "emailNotifications")

  /**
   * Holds the defaults constructor once it has been looked up. It is volatile so a value set by
   * one thread is seen by others; a thread that finds it null simply repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationsSettingsRequest>? = null

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NotificationsSettingsRequest").append(')') }

  public override fun fromJson(reader: JsonReader): NotificationsSettingsRequest {
    var emailNotifications: Boolean? = false
    var pushNotifications: Boolean? = false
    // Starts with every bit set. Bit 0 is cleared when emailNotifications is read and bit 1 when
    // pushNotifications is read, so a bit still set marks a parameter left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          emailNotifications = booleanAdapter.fromJson(reader)
          if (emailNotifications == null) {
            // An explicit JSON null is rejected here rather than treated as an absent key.
            throw Util.unexpectedNull("emailNotifications", "emailNotifications", reader)
          }
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          pushNotifications = booleanAdapter.fromJson(reader)
          if (pushNotifications == null) {
            throw Util.unexpectedNull("pushNotifications", "pushNotifications", reader)
          }
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both properties present: call the constructor directly, otherwise use the defaults constructor
    if (mask0 == -4) {
      return NotificationsSettingsRequest(
          emailNotifications = emailNotifications as Boolean,
          pushNotifications = pushNotifications as Boolean
          )
    } else {
      val localConstructor: Constructor<NotificationsSettingsRequest> = this.constructorRef ?:
          NotificationsSettingsRequest::class.java.getDeclaredConstructor(Boolean::class.java,
          Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the Kotlin defaults constructor which arguments to replace with their
      // declared defaults; the false placeholders sit in those positions, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          emailNotifications,
          pushNotifications,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationsSettingsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailNotifications")
    booleanAdapter.toJson(writer, value_.emailNotifications)
    writer.name("pushNotifications")
    booleanAdapter.toJson(writer, value_.pushNotifications)
    writer.endObject()
  }
}
