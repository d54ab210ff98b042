/*
 * Converts UserEditRequestApi to and from a JSON object whose keys match its properties. fromJson
 * stores each value in a local as it reads the object's names, and throws at once if a required
 * key holds an explicit null. It builds the object only after endObject, and throws if a required
 * key never appeared. toJson writes all nine keys in a fixed order, and the two picture fields go
 * through the nullable adapter so they may be written as null. Both directions use the two
 * delegate adapters fetched from the Moshi instance at construction.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserEditRequestApiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserEditRequestApi>() {
  /**
   * selectName returns the position of a matched key in this list, so this order fixes the branch
   * numbers 0 to 8 in fromJson and must not change on its own.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bio", "email", "firstname",
      "lastname", "gender", "phone", "profile_picture", "cover_picture", "dob")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bio")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profile_picture")

  /**
   * Capacity 40 equals the label's length: 21 for the prefix, 18 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserEditRequestApi").append(')') }

  public override fun fromJson(reader: JsonReader): UserEditRequestApi {
    // Each local stays null until its key is read; if a key occurs twice, the later value
    // overwrites the earlier one.
    var bio: String? = null
    var email: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var gender: String? = null
    var phone: String? = null
    var profilePicture: String? = null
    var coverPicture: String? = null
    var dob: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bio", "bio",
            reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname",
            "firstname", reader)
        3 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname",
            "lastname", reader)
        4 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)
        5 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        // A JSON null or an absent key leaves these two as null, and the constructor accepts that
        // without a check.
        6 -> profilePicture = nullableStringAdapter.fromJson(reader)
        7 -> coverPicture = nullableStringAdapter.fromJson(reader)
        8 -> dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null here means its key was missing from the object, so
    // missingProperty is thrown instead of building a partial value.
    return UserEditRequestApi(
        bio = bio ?: throw Util.missingProperty("bio", "bio", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
        lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        profile_picture = profilePicture,
        cover_picture = coverPicture,
        dob = dob ?: throw Util.missingProperty("dob", "dob", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserEditRequestApi?) {
    // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bio")
    stringAdapter.toJson(writer, value_.bio)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastname)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("profile_picture")
    nullableStringAdapter.toJson(writer, value_.profile_picture)
    writer.name("cover_picture")
    nullableStringAdapter.toJson(writer, value_.cover_picture)
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)
    writer.endObject()
  }
}
