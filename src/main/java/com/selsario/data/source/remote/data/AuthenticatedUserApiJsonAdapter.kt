/*
 * Reads and writes AuthenticatedUserApi as a JSON object with keys id, access_token and
 * secret_token. fromJson records in mask0 which keys appeared; when all three did it calls the
 * primary constructor, otherwise it calls the Kotlin defaults constructor through reflection so
 * absent fields take their declared defaults. toJson writes all three names with their values,
 * nulls included.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthenticatedUserApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenticatedUserApi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "access_token",
      "secret_token")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "access_token")

  @Volatile
  private var constructorRef: Constructor<AuthenticatedUserApi>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AuthenticatedUserApi").append(')') }

  public override fun fromJson(reader: JsonReader): AuthenticatedUserApi {
    // Every bit starts set; bits 0, 1 and 2 are cleared as id, access_token and secret_token are
    // read, so a set low bit marks a field left to its default.
    var mask0 = -1
    reader.beginObject()
    var id: Int? = null
    var access_token: String? = null
    var secret_token: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and an explicit null counts as present.
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          access_token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          secret_token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values so parsing continues.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is every bit set except the low three, meaning all keys were read; with only id read
    // mask0 is -2 and the reflective path runs.
    if (mask0 == -8) {
      return AuthenticatedUserApi(id, access_token, secret_token)
    }
    // The looked-up constructor is stored in the volatile constructorRef so later calls skip the
    // reflection lookup.
    val localConstructor: Constructor<AuthenticatedUserApi>? = this.constructorRef
    val constructorToUse: Constructor<AuthenticatedUserApi> =
        localConstructor ?: AuthenticatedUserApi::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The extra int is the defaults mask telling the constructor which parameters to default; the
    // trailing null fills the marker parameter.
    return constructorToUse.newInstance(id, access_token, secret_token, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: AuthenticatedUserApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.access_token)
    writer.name("secret_token")
    nullableStringAdapter.toJson(writer, value_.secret_token)
    writer.endObject()
  }
}
