/*
 * Converts User objects to and from JSON objects with Moshi, using delegate adapters fetched once
 * from the Moshi instance given to the constructor. fromJson matches each key against a fixed list
 * of names and decodes the value with the matching delegate. It builds a User only after the whole
 * object has been read, and fails on any required value that is absent or null. Only lastActive
 * may be null or missing. toJson writes all nine keys in one fixed order.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson depend on it; reordering this list without renumbering those branches would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "userName", "profilePicture", "firstName", "lastName", "followed",
      "lastActive", "checkmarked", "verified")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One string delegate serves userName, firstName and lastName, just as booleanAdapter serves
   * followed, checkmarked and verified.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(),
      "profilePicture")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "followed")

  private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
      moshi.adapter(DateTime::class.java, emptySet(), "lastActive")

  /**
   * A capacity of 26 is the exact length of "GeneratedJsonAdapter(User)": 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    // Each local stays null until its key is read, so a null after the loop means the key was
    // absent; a repeated key overwrites the earlier value.
    var id: Int? = null
    var userName: String? = null
    var profilePicture: Uri? = null
    var firstName: String? = null
    var lastName: String? = null
    var followed: Boolean? = null
    var lastActive: DateTime? = null
    var checkmarked: Boolean? = null
    var verified: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not found in options give -1.
      when (reader.selectName(this.options)) {
        0 -> {
            id = this.intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            userName = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("userName", "userName", reader)
        }
        2 -> {
            profilePicture = this.uriAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("profilePicture", "profilePicture",
                reader)
        }
        3 -> {
            firstName = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("firstName", "firstName", reader)
        }
        4 -> {
            lastName = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("lastName", "lastName", reader)
        }
        5 -> {
            followed = this.booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("followed", "followed", reader)
        }
        // This is the only field where an explicit JSON null is stored rather than rejected.
        6 -> lastActive = this.nullableDateTimeAdapter.fromJson(reader)
        7 -> {
            checkmarked = this.booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("checkmarked", "checkmarked", reader)
        }
        8 -> {
            verified = this.booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("verified", "verified", reader)
        }
        -1 -> {
          // Skipping both the name and the value leaves the reader at the next key, so unknown
          // keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so an object lacking, for example, "verified" fails only
    // once it has been fully consumed; a missing lastActive still gives a User with null there.
    return User(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userName = userName ?: throw Util.missingProperty("userName", "userName",
            reader),
        profilePicture = profilePicture ?: throw
            Util.missingProperty("profilePicture", "profilePicture", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName",
            "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName",
            reader),
        followed = followed ?: throw Util.missingProperty("followed", "followed",
            reader),
        lastActive = lastActive,
        checkmarked = checkmarked ?: throw Util.missingProperty("checkmarked",
            "checkmarked", reader),
        verified = verified ?: throw Util.missingProperty("verified", "verified",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      // A null User is rejected here; callers who need null output must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("userName")
    this.stringAdapter.toJson(writer, value_.userName)
    writer.name("profilePicture")
    this.uriAdapter.toJson(writer, value_.profilePicture)
    writer.name("firstName")
    this.stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    this.stringAdapter.toJson(writer, value_.lastName)
    writer.name("followed")
    this.booleanAdapter.toJson(writer, value_.followed)
    writer.name("lastActive")
    this.nullableDateTimeAdapter.toJson(writer, value_.lastActive)
    writer.name("checkmarked")
    this.booleanAdapter.toJson(writer, value_.checkmarked)
    writer.name("verified")
    this.booleanAdapter.toJson(writer, value_.verified)
    writer.endObject()
  }
}
