/*
 * Converts RecommendedVideoApi, whose four properties may each be null or absent: url,
 * content_type, user and post_id. The nested user object is delegated to Moshi's UserApi adapter.
 * A four-bit mask records which keys were read. With all four present, the plain constructor runs;
 * otherwise Kotlin's default-argument constructor is invoked by reflection so missing keys take
 * their declared defaults. The reflectively found constructor is cached for later calls.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendedVideoApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendedVideoApi>() {
  /**
   * The indices are url 0, content_type 1, user 2 and post_id 3, and they match both the when
   * branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "content_type", "user", "post_id")

  /**
   * This single String adapter serves both url and content_type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val nullableUserApiAdapter: JsonAdapter<UserApi?> = moshi.adapter(UserApi::class.java,
      emptySet(), "user")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "post_id")

  @Volatile
  private var constructorRef: Constructor<RecommendedVideoApi>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RecommendedVideoApi").append(')') }

  override fun fromJson(reader: JsonReader): RecommendedVideoApi {
    var url: String? = null
    var content_type: String? = null
    var user: UserApi? = null
    var post_id: Int? = null
    // Each branch clears its own bit. For example, an object with only "url" and "user" leaves -1
    // & ~1 & ~4 = 0xFFFFFFFA. That is not 0xFFFFFFF0, so content_type and post_id take their
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content_type = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A nested user object is parsed in full by the UserApi adapter, and an explicit null
          // yields null.
          user = nullableUserApiAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          post_id = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 is -1 with the low four bits cleared, which means all four keys were seen.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return  RecommendedVideoApi(
          url = url,
          content_type = content_type,
          user = user,
          post_id = post_id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RecommendedVideoApi> = this.constructorRef ?:
          RecommendedVideoApi::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          UserApi::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask, then the marker slot.
      // The mask's set bits select defaults for those positions.
      return localConstructor.newInstance(
          url,
          content_type,
          user,
          post_id,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecommendedVideoApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are always written. Whether null values appear as JSON null depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value_.content_type)
    writer.name("user")
    nullableUserApiAdapter.toJson(writer, value_.user)
    writer.name("post_id")
    nullableIntAdapter.toJson(writer, value_.post_id)
    writer.endObject()
  }
}
