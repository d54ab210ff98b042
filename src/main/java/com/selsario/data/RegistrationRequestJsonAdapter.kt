/*
 * Converts RegistrationRequest objects to and from JSON with Moshi, handing each field to a
 * per-type adapter taken from the Moshi instance at construction. Reading matches keys against a
 * fixed option list and collects values into nullable locals. It skips unknown keys and builds the
 * request only after the object closes, so every field except dob must be present and non-null.
 * Writing emits all eleven keys in a fixed order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

public class RegistrationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegistrationRequest>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * depend on this order, and inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "email",
      "firstName", "lastName", "phone", "gender", "profilePicture", "site", "token", "id",
      "dob")

  /**
   * One String adapter serves all eight string fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val genderAdapter: JsonAdapter<User.Gender> = moshi.adapter(User.Gender::class.java,
      emptySet(), "gender")

  private val siteAdapter: JsonAdapter<Site> = moshi.adapter(Site::class.java, emptySet(), "site")

  /**
   * dob is the only field whose read result is accepted as null, so it is optional in the JSON.
   */
  private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
      moshi.adapter(DateTime::class.java, emptySet(), "dob")

  /**
   * The capacity 41 equals the label length: 21 for the prefix, 19 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RegistrationRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): RegistrationRequest {
    var username: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var gender: User.Gender? = null
    var profilePicture: String? = null
    var site: Site? = null
    var token: String? = null
    var id: String? = null
    var dob: DateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matched key and returns its index, but for an unmatched key it
      // returns -1 and leaves the name unread, which is why that branch calls skipName before
      // skipValue.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here, inside the loop, while an absent key fails later
            // at construction; a repeated key overwrites the earlier value.
            username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                "username", reader)
        }
        1 -> {
            email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                reader)
        }
        2 -> {
            firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                "firstName", reader)
        }
        3 -> {
            lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                "lastName", reader)
        }
        4 -> {
            phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
                reader)
        }
        5 -> {
            gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
                reader)
        }
        6 -> {
            profilePicture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "profilePicture", "profilePicture", reader)
        }
        7 -> {
            site = siteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("site", "site", reader)
        }
        8 -> {
            token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
                reader)
        }
        9 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        10 -> {
            // A null or absent dob leaves the variable null, and it is passed through unchanged.
            dob = nullableDateTimeAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in parameter order, so a body lacking both email and token fails on
    // email.
    return RegistrationRequest(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        profilePicture = profilePicture ?: throw Util.missingProperty("profilePicture",
            "profilePicture", reader),
        site = site ?: throw Util.missingProperty("site", "site", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        dob = dob
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and dob is always written, with null
    // handling left to its adapter and the writer.
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("profilePicture")
    stringAdapter.toJson(writer, value_.profilePicture)
    writer.name("site")
    siteAdapter.toJson(writer, value_.site)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("dob")
    nullableDateTimeAdapter.toJson(writer, value_.dob)
    writer.endObject()
  }
}
