/*
 * Converts RegistrationRequestApi to and from a JSON object with Moshi. fromJson walks the
 * object's keys and matches each against options by index. It stores each value in a local
 * variable, then builds the object only after endObject, once every required key has been checked.
 * toJson writes all eleven keys in a fixed order. Both directions delegate the actual string
 * reading and writing to two String adapters obtained from the Moshi instance at construction.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationRequestApiJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationRequestApi>() {
  /**
   * The position of each name here is the number fromJson branches on, from username at 0 to dob
   * at 10, so reordering this list without renumbering the when branches would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "email", "firstname",
      "lastname", "phone", "gender", "profile_picture", "site", "token", "id", "dob")

  /**
   * Used for the ten required fields. The third argument only names a field for Moshi's error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Same String type as stringAdapter, but used only for dob, whose result is allowed to be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dob")

  /**
   * Produces "GeneratedJsonAdapter(RegistrationRequestApi)". The 44 is just the builder's initial
   * capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RegistrationRequestApi").append(')') }

  override fun fromJson(reader: JsonReader): RegistrationRequestApi {
    reader.beginObject()
    // Every local starts as null, so a null after the loop means the key never appeared in the
    // object.
    var username: String? = null
    var email: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var phone: String? = null
    var gender: String? = null
    var profile_picture: String? = null
    var site: String? = null
    var token: String? = null
    var id: String? = null
    var dob: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there. For
      // example, "site" yields 7.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here with unexpectedNull, which is
        // separate from a missing key that fails after the loop. If a key repeats, the later value
        // overwrites the earlier one.
        0 -> username = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("username", "username", reader)
        1 -> email = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("email", "email", reader)
        2 -> firstname = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("firstname", "firstname", reader)
        3 -> lastname = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lastname", "lastname", reader)
        4 -> phone = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("phone", "phone", reader)
        5 -> gender = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("gender", "gender", reader)
        6 -> profile_picture = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("profile_picture", "profile_picture", reader)
        7 -> site = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("site", "site", reader)
        8 -> token = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("token", "token", reader)
        9 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        // An explicit null and an absent key both leave dob as null.
        10 -> dob = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required key that never appeared throws missingProperty at this point. For example, an
    // object without "token" fails on the token argument.
    return RegistrationRequestApi(
      username = username ?: throw Util.missingProperty("username", "username", reader),
      email = email ?: throw Util.missingProperty("email", "email", reader),
      firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
      lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
      phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
      gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
      profile_picture = profile_picture ?: throw Util.missingProperty("profile_picture",
          "profile_picture", reader),
      site = site ?: throw Util.missingProperty("site", "site", reader),
      token = token ?: throw Util.missingProperty("token", "token", reader),
      id = id ?: throw Util.missingProperty("id", "id", reader),
      dob = dob
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationRequestApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastname)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("profile_picture")
    stringAdapter.toJson(writer, value_.profile_picture)
    writer.name("site")
    stringAdapter.toJson(writer, value_.site)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // The dob name is always written, but whether a null dob actually appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("dob")
    nullableStringAdapter.toJson(writer, value_.dob)
    writer.endObject()
  }
}
