/*
 * Reads and writes NotificationsSettingsRequestApi as a JSON object with two nullable boolean
 * keys. fromJson records in a bit mask which keys appeared. It then builds the value with the
 * plain constructor, or, if a key was missing, with a cached reflective constructor that fills the
 * gap from the class defaults. toJson always writes both keys.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Internal adapter for [NotificationsSettingsRequestApi].
 */
internal class NotificationsSettingsRequestApiJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsSettingsRequestApi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_notifications", "push_notifications")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "email_notifications")

  @Volatile
  private var constructorRef: Constructor<NotificationsSettingsRequestApi>? = null

  /**
   * 53 is the exact length of the result: 21 for the prefix, 31 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NotificationsSettingsRequestApi").append(')') }

  override fun fromJson(reader: JsonReader): NotificationsSettingsRequestApi {
    var email_notifications: Boolean? = null
    var push_notifications: Boolean? = null
    // Starts with every bit set; reading key i clears bit i, even when that key's value is JSON
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email_notifications = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          push_notifications = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both bits cleared, mask0 is 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NotificationsSettingsRequestApi(
        email_notifications = email_notifications,
        push_notifications = push_notifications
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NotificationsSettingsRequestApi> = this.constructorRef ?:
          NotificationsSettingsRequestApi::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // If only push_notifications was read, mask0 is 0xfffffffd. The still-set bit 0 makes the
      // constructor use the default for email_notifications, and the final null fills the marker
      // parameter.
      return localConstructor.newInstance(
        email_notifications,
        push_notifications,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsSettingsRequestApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("email_notifications")
    nullableBooleanAdapter.toJson(writer, value_.email_notifications)
    writer.name("push_notifications")
    nullableBooleanAdapter.toJson(writer, value_.push_notifications)
    writer.endObject()
  }
}
