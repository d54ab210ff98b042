/*
 * Converts UserEditRequest to and from a JSON object with Moshi. fromJson matches each key to an
 * index in options, reads the value with the adapter built for its type and assembles the request
 * once the object closes. toJson writes all nine keys in a fixed order. The type adapters are
 * built once in the constructor and shared by every later call.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

internal class UserEditRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserEditRequest>() {
  /**
   * The order of these names sets the indices 0 to 8 that the when branches in fromJson expect, so
   * reordering one without the other stores values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bio", "email", "firstName",
      "lastName", "gender", "phone", "profilePicture", "coverPicture", "dateOfBirth")

  /**
   * The same String adapter reads and writes bio, email, firstName, lastName and phone.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "bio")

  private val genderAdapter: JsonAdapter<User.Gender> =
      moshi.adapter<User.Gender>(User.Gender::class.java, emptySet(), "gender")

  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter<Uri>(Uri::class.java, emptySet(),
      "profilePicture")

  /**
   * This adapter also handles Uri, but it is typed nullable, so its fromJson result for
   * coverPicture is stored without a null check.
   */
  private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter<Uri?>(Uri::class.java,
      emptySet(), "coverPicture")

  private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter<DateTime>(DateTime::class.java,
      emptySet(), "dateOfBirth")

  /**
   * The capacity of 37 is exactly the length of the label: 21 characters for the prefix with its
   * parenthesis, 15 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserEditRequest").append(')') }

  /**
   * Each field starts as null so that a missing key can be told apart after the loop. An absent
   * key throws missingProperty at construction, while an explicit JSON null for any field except
   * coverPicture throws unexpectedNull at once. A repeated key overwrites its earlier value.
   * Example: for {"bio":"x"}, bio is set and email stays null, so construction throws
   * missingProperty for email.
   */
  override fun fromJson(reader: JsonReader): UserEditRequest {
    var bio: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var gender: User.Gender? = null
    var phone: String? = null
    var profilePicture: Uri? = null
    var coverPicture: Uri? = null
    var dateOfBirth: DateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bio", "bio", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        4 -> gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
            reader)
        5 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        6 -> profilePicture = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profilePicture", "profilePicture", reader)
        // An absent key and an explicit null both leave coverPicture null, and neither one raises
        // an error.
        7 -> coverPicture = nullableUriAdapter.fromJson(reader)

        8 -> dateOfBirth = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace before any missing-property check runs.
    reader.endObject()
    return UserEditRequest(
        bio = bio ?: throw Util.missingProperty("bio", "bio", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        profilePicture = profilePicture ?: throw Util.missingProperty("profilePicture",
            "profilePicture", reader),
        coverPicture = coverPicture,
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
            reader)
    )
  }

  /**
   * A null request is rejected rather than written as JSON null. The coverPicture name is always
   * written, and its null value is left to nullableUriAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: UserEditRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bio")
    stringAdapter.toJson(writer, value_.bio)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("profilePicture")
    uriAdapter.toJson(writer, value_.profilePicture)
    writer.name("coverPicture")
    nullableUriAdapter.toJson(writer, value_.coverPicture)
    writer.name("dateOfBirth")
    dateTimeAdapter.toJson(writer, value_.dateOfBirth)
    writer.endObject()
  }
}
